// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

/** The flags for background initialization (a, b) and background app-open loads (d). */
public final class qj {
    public static final li a = new li(Boolean.FALSE);
    public static final li b = new li(Boolean.FALSE);
    public static final li d = new li(Boolean.FALSE);
}
