// Stand-in for the Google Mobile Ads SDK (see README).
package f;

/** The full-screen content callback: e dismissed, f failed to show, g impression, h shown. */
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
