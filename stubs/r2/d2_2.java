package r2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the data of an ad request. */
public final class d2_2 {
}
