package v2;

import android.os.Looper;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the main-thread check. */
public final class g_2 {

    public static void d(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
