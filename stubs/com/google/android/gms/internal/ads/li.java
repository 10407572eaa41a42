package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): a feature flag with its default value. */
public final class li {
    public final Object b;

    public li(Object b) {
        this.b = b;
    }

    public Object m() {
        return b;
    }
}
