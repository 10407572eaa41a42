/*
 * Receives the outcome of an interstitial request for the notes activity. E counts a failed
 * attempt in loadAttempts and clears interstitialAd and adLoaded. F stores the ad, sets adLoaded
 * and attaches an AdContentCallback, so later full-screen events reach the same activity.
 */
package app.ads;

import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.internal.ads.un;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

import r2.j0_2;
import r2.s_2;

import u2.g0_2;

public final class InterstitialLoadCallback extends m2.a_2 {
    public final dompangoActivityGeoF2Notes notes;

    public InterstitialLoadCallback(dompangoActivityGeoF2Notes notes) {
        super();
        this.notes = notes;
    }

    @Override
    public final void E(k2.l_2 error) {
        dompangoActivityGeoF2Notes notes = this.notes;
        notes.loadAttempts++;
        Log.d("MyActivity", error.toString());
        notes.interstitialAd = null;
        notes.adLoaded = false;
    }

    @Override
    public final void F(Object ad) {
        dompangoActivityGeoF2Notes notes = this.notes;
        notes.interstitialAd = (w2.a_2)ad;
        notes.adLoaded = true;
        Log.i("MyActivity", "onAdLoaded");
        w2.a_2 current = notes.interstitialAd;
        AdContentCallback contentCallback = new AdContentCallback(this);
        // The ad must be a un for this cast to succeed. When its c delegate is present, it
        // receives the callback wrapped in s_2; when c is null, the ad stays loaded with no
        // callback attached.
        un unified = (un)current;
        try {
            j0_2 delegate = unified.c;
            if (delegate != null) {
                delegate.N1(new s_2(contentCallback));
            }
        } catch (RemoteException remoteException) {
            g0_2.l("#007 Could not call remote method.", remoteException);
        }
    }
}
