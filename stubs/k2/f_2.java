// Stand-in for the Google Mobile Ads SDK (see README).
package k2;

import r2.d2_2;

/** An ad request; a holds its data. */
public final class f_2 {
    public final d2_2 a = new d2_2();

    public f_2(e_2 builder) {
    }
}
