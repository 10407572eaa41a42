// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The data of an ad request. */
public final class d2_2 {
}
