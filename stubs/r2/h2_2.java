// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

import android.content.Context;

/** The background initialization task. */
public final class h2_2 implements Runnable {
    public final k2_2 a;
    public final Context b;

    public h2_2(k2_2 a, Context b, int kind) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        a.e(b);
    }
}
