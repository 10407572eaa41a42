// Stand-in for Material's snackbar internals (see README).
package x4;

import java.lang.ref.WeakReference;

/** The manager's record of one bar: its token a and duration b. */
public final class n_2 {
    public final WeakReference<h_2> a;
    public int b;

    public n_2(int duration, h_2 token) {
        this.a = new WeakReference<>(token);
        this.b = duration;
    }
}
