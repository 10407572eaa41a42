// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The client's registry; f is its single instance, b its ad manager factory. */
public final class p {
    public static final p f = new p();
    public final n_2 b = new n_2();
}
