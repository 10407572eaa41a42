// Stand-in for the Google Mobile Ads SDK (see README).
package r3;

/** The wrapper an object is handed across in. */
public final class b_2 {
    public final Object a;

    public b_2(Object a) {
        this.a = a;
    }
}
