/*
 * Turns on the notes activity's refresh spinner when the R.id.f6 item is chosen.
 */
package app.ads;

import android.view.MenuItem;
import android.widget.PopupMenu;

import compromdompango.llsoft.geographyf2notes.R;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/** Handles click events for menu items. */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final dompangoActivityGeoF2Notes notes;

    public MenuItemClickListener(dompangoActivityGeoF2Notes notes) {
        this.notes = notes;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.f6) {
            notes.refreshLayout.setRefreshing(true);
        }
        // True is returned for every item, including those other than f6, so each click counts as
        // handled.
        return true;
    }
}
