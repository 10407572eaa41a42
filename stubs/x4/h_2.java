// Stand-in for Material's snackbar internals (see README).
package x4;

/** The token of one bar: a() shows it, b(event) dismisses it. */
public final class h_2 {
    public final m_2 bar;

    public h_2(m_2 bar) {
        this.bar = bar;
    }

    public void a() {
        bar.parent.addView(bar.i);
    }

    public void b(int event) {
        bar.parent.removeView(bar.i);
        o_2 manager = o_2.b();
        synchronized (manager.a) {
            if (manager.c(this)) {
                manager.c = null;
                manager.g();
            }
        }
    }
}
