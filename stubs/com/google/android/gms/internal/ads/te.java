// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

import r2.j0_2;
import r2.s_2;

/** A loaded app-open ad: its manager a, and b holding its full-screen callback k. */
public final class te {
    public final j0_2 a;
    public final s_2 b = new s_2(null);

    public te(j0_2 a) {
        this.a = a;
    }
}
