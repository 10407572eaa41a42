/*
 * Keeps one app-open ad together with its load time; loadAd starts a request only when none is in
 * flight and no fresh ad is held. AdLoadCallback fills ad and loadTime and clears loading when a
 * request ends. AdDismissCallback empties ad and showing and then calls loadAd again.
 */
package app.ads;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.te;

import jalmelio.buildnewpkg.MyApplication;

import java.util.Date;

import r2.d2_2;
import r2.d3_2;
import r2.j0_2;
import r2.n_2;
import r2.p;
import r2.r_2;

import u2.g0_2;

import w1.b0_2;

/**
 * Holds at most one app-open ad, with flags that keep loads from overlapping.
 */
public final class AppOpenAdManager {
    public final MyApplication application;
    public boolean loading;
    public boolean showing;
    public te ad;
    /**
     * Wall-clock milliseconds when ad arrived, set by AdLoadCallback and compared in
     * isAdAvailable.
     */
    public long loadTime;

    public AppOpenAdManager(MyApplication application) {
        this.application = application;
        this.ad = null;
        this.loading = false;
        this.showing = false;
        this.loadTime = 0;
    }

    public final boolean isAdAvailable() {
        // 1000 * 3600 * 4 is 14,400,000 ms, that is four hours, which fits in an int; an ad loaded
        // at time T counts as available until T plus four hours.
        return ad != null && (new Date().getTime() - this.loadTime) < (1000 * 3600 * 4);
    }

    public final void loadAd(Activity activity) {
        if (loading || isAdAvailable()) {
            return;
        }
        // Set before any other work so a second call returns early; the background branch returns
        // with it still set and leaves AdLoadCallback to clear it.
        loading = true;
        k2.e_2 builder = new k2.e_2();
        k2.f_2 request = new k2.f_2(builder);
        AdLoadCallback adCallback = new AdLoadCallback(this);
        if (activity == null) {
            throw new NullPointerException("Context cannot be null.");
        }
        v2.g_2.d("#008 Must be called on the main UI thread.");
        pi.a(activity);
        if ((Boolean) qj.d.m()) {
            li flag = pi.ka;
            if ((Boolean) r_2.d.c.a(flag)) {
                // Load on a background executor instead
                v2.b_2.b.execute(new i.g_2(activity, "ca-app-pub-0000000000000000/0000000000", request, adCallback, 4, 0));
                return;
            }
        }
        d2_2 requestData = request.a;
        bp adapterSource = new bp();
        try {
            d3_2 config = d3_2.b();
            n_2 factory = p.f.b;
            j0_2 loader = (j0_2) new r2.g_2(factory, activity, config, "ca-app-pub-0000000000000000/0000000000", adapterSource)
                    .d(activity, false);
            // With no loader, no callback will come, so loading is cleared here.
            if (loader != null) {
                // e2 attaches the callback, wrapped in se, before G1 is handed the request built
                // from requestData.
                loader.e2(new se(adCallback, "ca-app-pub-0000000000000000/0000000000"));
                loader.G1(b0_2.d(activity, requestData));
            } else {
                loading = false;
            }
        } catch (RemoteException e) {
            g0_2.l("#007 Could not call remote method.", e);
            // Cleared here too, so a later loadAd is not blocked by this failed attempt.
            loading = false;
        }
    }
}
