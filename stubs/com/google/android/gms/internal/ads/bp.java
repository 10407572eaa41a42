// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

/** The source of mediation adapters, of which it has none. */
public final class bp {
}
