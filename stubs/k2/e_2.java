// Stand-in for the Google Mobile Ads SDK (see README).
package k2;

/** The ad request builder; the app sets nothing on it. */
public final class e_2 {
}
