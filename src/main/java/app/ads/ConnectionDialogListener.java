package app.ads;

import android.content.DialogInterface;

/**
 * Dialog button handler; kind picks the behaviour, with 3 moving the start screen on to the notes
 * screen ("Continuar" on the connection dialog), as the start page's delayed step does.
 */
public final class ConnectionDialogListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ConnectionDialogListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only kind 3 acts, and its target must be a Main2Activity for OpenNotesStep's cast; every
        // other kind ignores the click.
        switch (this.kind) {
            case 3:
                new OpenNotesStep(21, this.target).run();
                return;
            default:
                return;
        }
    }
}
