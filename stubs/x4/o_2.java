// Stand-in for Material's snackbar internals (see README).
package x4;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The manager that shows one bar at a time. Lock a,
 * main-looper handler b, current record c and next record d.
 */
public final class o_2 {
    private static o_2 instance;
    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        synchronized (this.a) {
            n_2 record = (n_2) message.obj;
            if (record == this.c || record == this.d) {
                a(record, 2);
            }
        }
        return true;
    });
    public n_2 c;
    public n_2 d;

    public static synchronized o_2 b() {
        if (instance == null) {
            instance = new o_2();
        }
        return instance;
    }

    public boolean c(h_2 token) {
        return c != null && c.a.get() == token;
    }

    /** Schedules the record's timeout: -1 short, 0 long, -2 none, else that many ms. */
    public void f(n_2 record) {
        if (record.b == -2) {
            return;
        }
        int delay = record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500;
        b.removeCallbacksAndMessages(record);
        b.sendMessageDelayed(Message.obtain(b, 0, record), delay);
    }

    /** Dismisses the record's bar through its token; false when the bar is gone. */
    public boolean a(n_2 record, int event) {
        h_2 token = record.a.get();
        if (token == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        token.b(event);
        return true;
    }

    /** Shows the next record, if any, and schedules its timeout. */
    public void g() {
        if (d == null) {
            return;
        }
        c = d;
        d = null;
        h_2 token = c.a.get();
        if (token == null) {
            c = null;
            return;
        }
        token.a();
        f(c);
    }
}
