/*
 * Both e and f reset the AppOpenAdManager's ad and showing fields and ask it to load a replacement
 * using the same activity; h does nothing.
 */
package app.ads;

import android.app.Activity;

public final class AdDismissCallback extends f.e_2 {
    public final AppOpenAdManager manager;
    public final OnShowAdCompleteListener callback;
    public final Activity activity;

    public AdDismissCallback(AppOpenAdManager manager, OnShowAdCompleteListener callback, Activity activity) {
        super();
        this.manager = manager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public final void e() {
        // ad must be null before loadAd, since loadAd returns at once while a fresh ad is still
        // held.
        manager.ad = null;
        manager.showing = false;

        manager.loadAd(activity);
    }

    @Override
    public final void f() {
        manager.ad = null;
        manager.showing = false;

        manager.loadAd(activity);
    }

    @Override
    public final void h() {}
}
