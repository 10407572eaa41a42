package app.ads;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.mp0;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/**
 * Dialog button handler; kind 0 and 2 finish the notes screen, 1 asks for confirmation, and any
 * other kind closes through closeActivity.
 */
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
                mp0 builder;
                builder = new mp0(notes);
                builder.m("Exit now?");
                // The confirming Yes uses kind 3, which falls to the default branch.
                builder.o("Yes", new ExitDialogListener(notes, 3));
                builder.n("No", null);
                builder.g().show();
                break;
            case 2:
                notes.finish();
                break;
            default:
                dompangoActivityGeoF2Notes.closeActivity(notes);
        }
    }
}
