package f;

/** Stand-in for the Google Mobile Ads SDK (not served here; see README): the full-screen content callback: e dismissed, f failed to show, g impression, h shown. */
public class e_2 {
    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }
}
