// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

import com.google.android.gms.internal.ads.li;

/** The client's registry; d is its single instance, c its flag reader. */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(li flag) {
            return flag.m();
        }
    }
}
