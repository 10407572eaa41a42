/*
 * Handles dialog buttons for the notes activity, with the effect fixed by kind. Kinds 0 and 2
 * finish the activity, 1 opens an "Exit now?" confirmation, and any other value calls
 * closeActivity.
 */
package app.ads;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final dompangoActivityGeoF2Notes notes;
    public final int kind;

    public ExitDialogListener(dompangoActivityGeoF2Notes notes, int kind) {
        this.kind = kind;
        this.notes = notes;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                notes.finish();
                break;
            case 1:
                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(notes);
                builder.setMessage("Exit now?");
                // The Yes button reuses this class with kind 3, which reaches the default branch;
                // No passes null, so that button only dismisses the dialog.
                builder.setPositiveButton("Yes", new ExitDialogListener(notes, 3));
                builder.setNegativeButton("No", null);
                builder.create().show();
                break;
            case 2:
                notes.finish();
                break;
            default:
                dompangoActivityGeoF2Notes.closeActivity(notes);
        }
    }
}
