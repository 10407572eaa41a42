/*
 * Starts the ads library once, tracks which activity is in front and shows an app-open ad when the
 * process comes to the foreground. onCreate registers this object for activity callbacks and
 * process lifecycle events, runs the guarded one-time ads set-up, then creates appOpenManager.
 * onActivityStarted records currentActivity while no ad is showing, and onStart uses that activity
 * either to show the ready ad or to start loading one. The showing flag on appOpenManager links
 * the two: once it is set, currentActivity stops changing.
 */
package jalmelio.buildnewpkg;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.internal.ads.bp;
import com.google.android.gms.internal.ads.pi;
import com.google.android.gms.internal.ads.qj;
import com.google.android.gms.internal.ads.te;

import app.ads.AdDismissCallback;
import app.ads.AppOpenAdManager;
import app.ads.InitListener;
import app.ads.OnShowAdCompleteListener;

import k2.p;

import r2.h2_2;
import r2.j2_2;
import r2.k2_2;
import r2.v2_2;

import r3.b_2;

import u2.g0_2;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {

    /**
     * Written only while no ad is showing; onStart reads it as the activity the ad is shown over.
     */
    public Activity currentActivity;
    public static final int startCount = 0;

    public AppOpenAdManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering/Listening for Activity lifecyclecallbacks
        registerActivityLifecycleCallbacks(MyApplication.this);
        // Initialize the Mobile Ads SDK.
        InitListener onInitializationCompleteListener = new InitListener();

        k2_2 mobileAds = k2_2.c();
        boolean startInitialization = false;
        // Under lock a, exactly one of three paths runs: if c is already set the listener is only
        // queued in b; else if d is set, b() is called; otherwise this call sets c, queues the
        // listener and claims the set-up below, so a later call that finds c set takes the first
        // path.
        synchronized (mobileAds.a) {
            if (mobileAds.c) {
                mobileAds.b.add(onInitializationCompleteListener);
            } else if (mobileAds.d) {
                mobileAds.b();
            } else {
                mobileAds.c = true;
                mobileAds.b.add(onInitializationCompleteListener);
                startInitialization = true;
            }
        }
        // Only the first call sets the SDK up
        if (startInitialization) {
            synchronized (mobileAds.e) {
                try {
                    mobileAds.a(this);
                    mobileAds.f.V0(new j2_2(mobileAds));
                    mobileAds.f.Z0(new bp());
                    p config = mobileAds.g;
                    // The configuration is pushed only when either field differs from -1; with
                    // both at -1 the step is skipped.
                    if (config.a != -1 || config.b != -1) {
                        try {
                            mobileAds.f.Z1(new v2_2(config));
                        } catch (RemoteException e) {
                            g0_2.h("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e2) {
                    g0_2.k("MobileAdsSettingManager initialization failed", e2);
                }
                pi.a(this);
                // Picks where the remaining set-up runs: on one executor or the other when the
                // matching flag and pi.ja both read true, else on this thread via e(this).
                if (((Boolean) qj.a.m()).booleanValue() && ((Boolean) r2.r_2.d.c.a(pi.ja)).booleanValue()) {
                    g0_2.e("Initializing on bg thread");
                    v2.b_2.a.execute(new h2_2(mobileAds, this, 0));
                } else if (((Boolean) qj.b.m()).booleanValue() && ((Boolean) r2.r_2.d.c.a(pi.ja)).booleanValue()) {
                    v2.b_2.b.execute(new h2_2(mobileAds, this, 1));
                } else {
                    g0_2.e("Initializing on calling thread");
                    mobileAds.e(this);
                }
            }
        }

        // Registers this object as a process lifecycle observer, so onStart() runs when the app comes to
        // the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // onActivityStarted and onStart dereference appOpenManager, so it has to exist before any
        // activity starts.
        appOpenManager = new AppOpenAdManager(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState){}

    @Override
    public void onActivityStarted(Activity activity){
        // Track the started activity unless an ad is currently showing
        if (!appOpenManager.showing){
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity){}

    @Override
    public void onActivityStopped(Activity activity){}

    @Override
    public void onActivityPaused(Activity activity){}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity){}

    @Override
    public void onCreate(LifecycleOwner owner) {
    }

    @Override
    public void onResume(LifecycleOwner owner) { }

    // Shows the loaded ad over the current activity, or starts loading one if none is ready
    @Override
    public void onStart(LifecycleOwner owner){
        AppOpenAdManager manager = this.appOpenManager;
        Activity activity = this.currentActivity;
        OnShowAdCompleteListener onShowAdComplete = new OnShowAdCompleteListener(manager);
        // Does nothing while an ad is already on screen, so a repeated start cannot stack a second
        // ad.
        if (!manager.showing) {
            if (!manager.isAdAvailable()) {
                // No ad ready: loading starts instead, using the activity reached through
                // manager.application rather than the local copy.
                manager.loadAd(manager.application.currentActivity);
            } else {
                te appOpenAd = manager.ad;
                AdDismissCallback callback = new AdDismissCallback(manager, onShowAdComplete, activity);
                // Stored in appOpenAd.b before r1 receives appOpenAd.b, so the callback is
                // attached when the show call runs.
                appOpenAd.b.k = callback;
                // Set before the remote call so onActivityStarted stops updating currentActivity
                // while the ad is up; on RemoteException it stays true and only a log line is
                // written.
                manager.showing = true;
                try {
                    appOpenAd.a.r1(new b_2(activity), appOpenAd.b);
                } catch (RemoteException e) {
                    g0_2.l("#007 Could not call remote method.", e);
                }
            }
        }
    }

    @Override
    public void onPause(LifecycleOwner owner){
    }

    @Override
    public void onStop(LifecycleOwner owner){
    }

    @Override
    public void onDestroy(LifecycleOwner owner){
    }

}
