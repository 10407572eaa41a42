// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The binder told when initialization ends. */
public final class j2_2 {
    public final k2_2 a;

    public j2_2(k2_2 a) {
        this.a = a;
    }
}
