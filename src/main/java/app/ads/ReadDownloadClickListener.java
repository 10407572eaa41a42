package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

/**
 * Buttons of the "Read or Download" dialog; kinds 0 and 2 read the document in the notes WebView
 * through the Google Docs viewer, kinds 1 and 3 hand it to whichever app opens it.
 */
public final class ReadDownloadClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final AppWebViewClient client;
    public final String url;

    public ReadDownloadClickListener(int kind, AppWebViewClient client, String url) {
        this.kind = kind;
        this.client = client;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // client.owner must be the notes screen for every kind, or this cast throws.
        dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes) client.owner;
        switch (this.kind) {
            case 0:
            case 2:
                owner.webView.loadUrl("https://docs.google.com/viewer?url=" + url);
                return;
            default:
                // Every kind other than 0 and 2 takes this branch, not just 1 and 3.
                owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
