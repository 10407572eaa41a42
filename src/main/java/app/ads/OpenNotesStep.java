package app.ads;

import android.content.Intent;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/**
 * Delayed step shared by several screens; kind picks the behaviour, with 21 moving the start
 * screen on to the notes screen.
 */
public final class OpenNotesStep implements Runnable {
    public final int kind;
    public final Object target;

    public OpenNotesStep(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 21:
                // Kind 21 needs a Main2Activity target; any other object throws
                // ClassCastException.
                Main2Activity activity = (Main2Activity) this.target;
                activity.startActivity(new Intent(activity, dompangoActivityGeoF2Notes.class));
                // Finishing removes the start screen, so Back on the notes screen does not return
                // to it.
                activity.finish();
                return;
            default:
                return;
        }
    }
}
