// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

/** A feature flag with its default value. */
public final class li {
    public final Object b;

    public li(Object b) {
        this.b = b;
    }

    public Object m() {
        return b;
    }
}
