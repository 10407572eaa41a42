// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

/** The app-open load callback as handed to the ad manager, with its ad unit. */
public final class se {
    public final m2.a_2 a;
    public final String b;

    public se(m2.a_2 a, String b) {
        this.a = a;
        this.b = b;
    }
}
