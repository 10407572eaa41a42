package com.google.android.gms.internal.ads;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the source of mediation adapters, of which it has none. */
public final class bp {
}
