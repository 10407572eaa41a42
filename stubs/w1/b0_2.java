// Stand-in for the Google Mobile Ads SDK (see README).
package w1;

import android.content.Context;

import r2.d2_2;

/** Turns request data into what the ad manager is sent. */
public final class b0_2 {

    public static d2_2 d(Context context, d2_2 request) {
        return request;
    }
}
