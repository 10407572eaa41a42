// Stand-in for the Google Mobile Ads SDK (see README).
package i;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.se;

import r2.d3_2;
import r2.j0_2;
import r2.p;

import u2.g0_2;

/** The app-open load, run on a background executor. */
public final class g_2 implements Runnable {
    public final Context a;
    public final String b;
    public final k2.f_2 c;
    public final m2.a_2 d;

    public g_2(Context a, String b, k2.f_2 c, m2.a_2 d, int kind, int extra) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void run() {
        try {
            j0_2 manager = (j0_2) new r2.g_2(p.f.b, a, d3_2.b(), b, new bp()).d(a, false);
            manager.e2(new se(d, b));
            manager.G1(w1.b0_2.d(a, c.a));
        } catch (RemoteException e) {
            g0_2.l("#007 Could not call remote method.", e);
        }
    }
}
