// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

/** The size of an app-open ad. */
public final class d3_2 {

    public static d3_2 b() {
        return new d3_2();
    }
}
