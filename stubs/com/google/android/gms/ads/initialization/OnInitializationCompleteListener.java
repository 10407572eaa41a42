package com.google.android.gms.ads.initialization;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the listener told once initialization is done. */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(String status);
}
