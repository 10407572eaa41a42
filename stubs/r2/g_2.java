// Stand-in for the Google Mobile Ads SDK (see README).
package r2;

import android.content.Context;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.te;

/** The creator of an app-open ad's manager. */
public final class g_2 {
    public final Context context;

    public g_2(n_2 factory, Context context, d3_2 size, String adUnit, bp adapters) {
        this.context = context;
    }

    public Object d(Context context, boolean remote) {
        j0_2 manager = new j0_2(context);
        manager.ad = new te(manager);
        return manager;
    }
}
