// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The holder of an ad's full-screen content callback k. */
public final class s_2 {
    public f.e_2 k;

    public s_2(f.e_2 k) {
        this.k = k;
    }
}
