package app.ads;

import com.google.android.gms.internal.ads.te;

import java.util.Date;

/**
 * Load result for AppOpenAdManager; in both outcomes the loading flag is cleared so loadAd
 * may try again.
 */
public final class AdLoadCallback extends m2.a_2 {
    public final AppOpenAdManager manager;

    public AdLoadCallback(AppOpenAdManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void E(k2.l_2 error) {
        manager.loading = false;
    }

    @Override
    public final void F(Object ad) {
        manager.ad = (te)ad;
        manager.loading = false;
        // Recorded time of load, used by isAdAvailable to expire the ad after four hours.
        manager.loadTime = new Date().getTime();
    }
}
