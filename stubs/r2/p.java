package r2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the client's registry; f is its single instance, b its ad manager factory. */
public final class p {
    public static final p f = new p();
    public final n_2 b = new n_2();
}
