package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/** Pull to refresh on the notes screen reloads the page. */
public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final dompangoActivityGeoF2Notes notes;

    public PageRefreshListener(dompangoActivityGeoF2Notes notes) {
        this.notes = notes;
    }

    @Override
    public final void onRefresh() {
        // Only reloads; the refresh spinner is turned off when the page finishes.
        notes.webView.reload();
    }
}
