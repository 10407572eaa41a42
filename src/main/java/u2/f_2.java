package u2;

import android.content.DialogInterface;
import android.content.Intent;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/**
 * Dialog button handler; kind picks the behaviour, with 3 moving the start screen on to the notes
 * screen ("Continuar" on the connection dialog).
 */
public final class f_2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 3:
                Main2Activity activity = (Main2Activity) this.target;
                activity.startActivity(new Intent(activity, dompangoActivityGeoF2Notes.class));
                activity.finish();
                return;
            default:
                return;
        }
    }
}
