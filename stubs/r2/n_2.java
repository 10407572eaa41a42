// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The factory of ad managers. */
public final class n_2 {
}
