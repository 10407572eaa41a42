// Stand-in for the Google Mobile Ads SDK (see README).
package k2;

/** A load error, with its code a and message b. */
public final class l_2 {
    public final int a;
    public final String b;

    public l_2(int a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public String toString() {
        return "Code: " + a + ", Message: " + b;
    }
}
