// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The request configuration as sent to the settings service. */
public final class v2_2 {
    public final k2.p a;

    public v2_2(k2.p a) {
        this.a = a;
    }
}
