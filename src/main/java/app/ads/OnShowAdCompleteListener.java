package app.ads;

/** Listener told when an app-open ad has finished showing; it holds the ad manager. */
public final class OnShowAdCompleteListener {
    /**
     * The manager whose ad finished showing; fixed at construction.
     */
    public final AppOpenAdManager manager;

    public OnShowAdCompleteListener(AppOpenAdManager manager) {
        this.manager = manager;
    }
}
