package k2;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the request configuration; -1 in a and b means none was set. */
public final class p {
    public int a = -1;
    public int b = -1;
}
