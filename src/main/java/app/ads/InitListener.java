package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told by the Mobile Ads SDK once its initialization is done.
 */
public final class InitListener implements OnInitializationCompleteListener {

    @Override
    public final void onInitializationComplete(String status) {
        // Only logs the status; no other work is done here.
        Log.d("MyApplication", "Mobile Ads initialization completed: " + status);
    }
}
