package app.ads;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/**
 * Delayed step; kind picks the behaviour, with 17 requesting the notes screen's next
 * interstitial.
 */
public final class NextInterstitialStep implements Runnable {
    public final int kind;
    public final Object target;

    public NextInterstitialStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only kind 17 acts, and its target must be the notes screen or the cast throws; other
        // kinds do nothing.
        switch (this.kind) {
            case 17:
                ((dompangoActivityGeoF2Notes) this.target).loadInterstitialAd();
                return;
            default:
                return;
        }
    }
}
