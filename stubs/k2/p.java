// Stand-in for the Google Mobile Ads SDK (see README).
package k2;

/** The request configuration; -1 in a and b means none was set. */
public final class p {
    public int a = -1;
    public int b = -1;
}
