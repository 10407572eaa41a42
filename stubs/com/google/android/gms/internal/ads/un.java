// Stand-in for the Google Mobile Ads SDK (see README).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.RemoteException;

import r2.j0_2;
import r3.b_2;

import u2.g0_2;

/** A loaded interstitial, shown through its manager c. */
public final class un extends w2.a_2 {
    public final j0_2 c;

    public un(j0_2 c) {
        this.c = c;
    }

    @Override
    public void b(Activity activity) {
        try {
            c.r1(new b_2(activity), c.content);
        } catch (RemoteException e) {
            g0_2.l("#007 Could not call remote method.", e);
        }
    }
}
