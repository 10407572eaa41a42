// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The flags that move initialization and loads onto background threads. */
public final class pi {
    public static final li ja = new li(Boolean.FALSE);
    public static final li ka = new li(Boolean.FALSE);

    /** The flags are read from no server here, so they keep their defaults. */
    public static void a(Context context) {
    }
}
