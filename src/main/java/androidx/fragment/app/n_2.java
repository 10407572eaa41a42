package androidx.fragment.app;

import app.ads.InterstitialAdManager;

/** Listener told when an app-open ad has finished showing; it holds the ad manager. */
public final class n_2 {
    public final InterstitialAdManager manager;

    public n_2(InterstitialAdManager manager) {
        this.manager = manager;
    }
}
