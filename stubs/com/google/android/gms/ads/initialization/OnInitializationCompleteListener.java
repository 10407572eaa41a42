// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.ads.initialization;

/** The listener told once initialization is done. */
public interface OnInitializationCompleteListener {
    /**
     * Takes a String here, unlike the SDK, which passes an InitializationStatus.
     */
    void onInitializationComplete(String status);
}
