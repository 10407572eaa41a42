/*
 * Opens the app's store listing when the rate dialog's button is pressed, then records in the
 * given preferences that the app was rated.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

public final class RateDialogListener implements DialogInterface.OnClickListener {
    public final dompangoActivityGeoF2Notes notes;
    public final SharedPreferences prefs;

    public RateDialogListener(dompangoActivityGeoF2Notes notes, SharedPreferences prefs) {
        this.notes = notes;
        this.prefs = prefs;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dompangoActivityGeoF2Notes owner = this.notes;
        Uri uri = Uri.parse("market://details?id=" + owner.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            // The market URI is tried first; if no app handles it, the web listing built from the
            // same package name is opened instead.
            owner.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If this fallback also finds no handler, the exception propagates and "rated" is
            // never written.
            owner.startActivity(
                    new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + owner.getPackageName())
                    )
            );
        }
        SharedPreferences.Editor editor = this.prefs.edit();
        editor.putBoolean("rated", true);
        // apply writes the flag asynchronously, so onClick does not wait for the disk.
        editor.apply();
    }
}
