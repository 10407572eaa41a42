// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.bp;

import java.util.ArrayList;

/**
 * The Mobile Ads singleton. Locks a and e, waiting
 * listeners b, c while initialization is in progress, d once it is done.
 */
public final class k2_2 {
    private static k2_2 instance;
    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingsService f;
    public final k2.p g = new k2.p();

    public static synchronized k2_2 c() {
        if (instance == null) {
            instance = new k2_2();
        }
        return instance;
    }

    public void a(Context context) {
        if (f == null) {
            f = new SettingsService();
        }
    }

    public String b() {
        synchronized (a) {
            return d ? "ready" : c ? "initializing" : "not started";
        }
    }

    /** Completes initialization: each waiting listener is told once. */
    public void e(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            d = true;
            c = false;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        String status = b();
        for (OnInitializationCompleteListener listener : waiting) {
            listener.onInitializationComplete(status);
        }
    }

    /** The settings service: there is no remote side here, so what it is handed goes nowhere. */
    public static final class SettingsService {
        public void V0(j2_2 listener) throws RemoteException {
        }

        public void Z0(bp adapters) throws RemoteException {
        }

        public void Z1(v2_2 configuration) throws RemoteException {
        }
    }
}
