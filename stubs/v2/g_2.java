// Stand-in for the Google Mobile Ads SDK (see README).
package v2;

import android.os.Looper;

/** The main-thread check. */
public final class g_2 {

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
