// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.se;

import k2.l_2;

import r3.b_2;

import u2.g0_2;

/**
 * The ad manager behind one ad. No network is used: a load
 * answers on the main thread, with the ad when a network is connected and with a network error
 * otherwise; a shown ad reports shown, impression and dismissed at once.
 */
public final class j0_2 {
    public final Context context;
    /** The ad handed to the load callback. */
    public Object ad;
    public se listener;
    public s_2 content;

    public j0_2(Context context) {
        this.context = context;
    }

    public void e2(se listener) throws RemoteException {
        this.listener = listener;
    }

    public void G1(d2_2 request) throws RemoteException {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        se callback = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (connected) {
                g0_2.e("Ad finished loading for " + callback.b);
                callback.a.F(ad);
            } else {
                callback.a.E(new l_2(2, "Network error: no connected network"));
            }
        });
    }

    public void N1(s_2 content) throws RemoteException {
        this.content = content;
    }

    public void r1(b_2 activity, s_2 content) throws RemoteException {
        if (content != null && content.k != null) {
            content.k.h();
            content.k.g();
            content.k.e();
        }
    }
}
