package k2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the ad request builder; the app sets nothing on it. */
public final class e_2 {
}
