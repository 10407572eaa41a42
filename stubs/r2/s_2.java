package r2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the holder of an ad's full-screen content callback k. */
public final class s_2 {
    public f.e_2 k;

    public s_2(f.e_2 k) {
        this.k = k;
    }
}
