// Stand-in for the Google Mobile Ads SDK (see README).
package w2;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.un;

import r2.j0_2;

import u2.g0_2;

/** The interstitial ad: a(...) loads one, b(activity) shows it. */
public abstract class a_2 {

    public static void a(Context context, String adUnit, k2.f_2 request, m2.a_2 callback) {
        v2.g_2.d("#008 Must be called on the main UI thread.");
        j0_2 manager = new j0_2(context);
        manager.ad = new un(manager);
        try {
            manager.e2(new se(callback, adUnit));
            manager.G1(w1.b0_2.d(context, request.a));
        } catch (RemoteException e) {
            g0_2.l("#007 Could not call remote method.", e);
        }
    }

    public abstract void b(Activity activity);
}
