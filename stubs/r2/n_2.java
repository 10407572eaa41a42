package r2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the factory of ad managers. */
public final class n_2 {
}
