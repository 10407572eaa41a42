/*
 * Reacts to the full-screen events of the interstitial kept by the notes activity reached through
 * parent. On dismissal it clears the ad and schedules the next step after adDelaySeconds. On a
 * failed show it clears the ad and adLoaded. On each show it adds one to adShowCount.
 */
package app.ads;

import android.os.Handler;
import android.util.Log;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

public final class AdContentCallback extends f.e_2 {
    public final InterstitialLoadCallback parent;

    public AdContentCallback(InterstitialLoadCallback parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void e() {
        Log.d("MyActivity", "Ad dismissed fullscreen content.");
        dompangoActivityGeoF2Notes notes = this.parent.notes;
        notes.interstitialAd = null;
        Handler handler = new Handler();
        // With adDelaySeconds at 30, this runnable runs 30000 ms later, on the looper of the
        // thread that created the Handler.
        Runnable runnable = new NextInterstitialStep(17, notes);
        // Requests the next interstitial adDelaySeconds seconds later.
        handler.postDelayed(runnable, notes.adDelaySeconds * 1000);
    }

    @Override
    public final void f() {
        Log.e("MyActivity", "Ad failed to show fullscreen content.");
        dompangoActivityGeoF2Notes parent = this.parent.notes;
        parent.interstitialAd = null;
        parent.adLoaded = false;
    }

    @Override
    public final void g() {
        Log.d("MyActivity", "Ad recorded an impression.");
    }

    @Override
    public final void h() {
        dompangoActivityGeoF2Notes parent = this.parent.notes;
        parent.adShowCount++;
        Log.d("MyActivity", "Ad showed fullscreen content.");
    }
}
