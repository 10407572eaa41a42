/*
 * Routes WebView events for two screens chosen by mode: 0 for Main2Activity and 1 for
 * dompangoActivityGeoF2Notes. Each override casts owner to the type its branch expects. For the
 * start screen it shows the owner's dialog on main-frame errors and opens notes two seconds after
 * a page finishes. For the notes screen it replaces failed pages with a bundled error page,
 * reinjects the style sheet and drives the refresh spinner. It also sends many link types to other
 * apps or to a read-or-download dialog, and answers listed ad hosts with empty responses.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import compromdompango.llsoft.geographyf2notes.R;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

import java.io.ByteArrayInputStream;

public final class AppWebViewClient extends WebViewClient {
    public final AppCompatActivity owner;
    /**
     * Must agree with owner's type, since every branch casts owner according to it; the
     * one-argument constructors set the matching value.
     */
    public int mode;

    public AppWebViewClient(Main2Activity activity) {
        this(activity, 0);
    }

    public AppWebViewClient(dompangoActivityGeoF2Notes activity) {
        this(activity, 1);
    }

    public AppWebViewClient(AppCompatActivity owner, int mode) {
        super();
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final void onReceivedError(WebView v, WebResourceRequest rr, WebResourceError er) {
        switch (this.mode) {
            case 0:
                Main2Activity owner = (Main2Activity)this.owner;
                // Only a failed main page shows the start screen's dialog, not a failed subresource.
                if (rr.isForMainFrame()) {
                    owner.dialog.show();
                }
                super.onReceivedError(v, rr, er);
                break;
            default:
                super.onReceivedError(v, rr, er);
                return;
        }
    }

    @Override
    public final void onReceivedError(WebView v, int errorCode, String description, String failingUrl) {
        // Mode 1 reacts only in this four-argument overload, loading the bundled error page in
        // place of calling super.
        switch (this.mode) {
            case 1:
                dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                owner.webView.loadUrl("file:///android_asset/error.html");
                return;
            default:
                super.onReceivedError(v, errorCode, description, failingUrl);
                return;
        }
    }

    @Override
    public final void onReceivedHttpError(WebView v, WebResourceRequest rr, WebResourceResponse rresponse) {
        switch (this.mode) {
            case 0:
                Main2Activity owner = (Main2Activity)this.owner;
                // As in onReceivedError, errors on subresources leave the dialog hidden; super
                // runs exactly once on either path.
                if (rr.isForMainFrame()) {
                    owner.dialog.show();
                }
                break;
            default:
                super.onReceivedHttpError(v, rr, rresponse);
                return;
        }
        super.onReceivedHttpError(v, rr, rresponse);
    }

    @Override
    public final void onLoadResource(WebView v, String url) {
        switch (this.mode) {
            case 1:
                dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                // Runs for every resource the page loads, so injectStyleSheet may be called many
                // times for one page.
                dompangoActivityGeoF2Notes.injectStyleSheet(owner);
                break;
            default:
                super.onLoadResource(v, url);
                return;
        }
        super.onLoadResource(v, url);
    }

    @Override
    public final void onPageStarted(WebView v, String url, Bitmap favicon) {
        switch (this.mode) {
            case 1:
                super.onPageStarted(v, url, favicon);
                dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                // The spinner turned on here is turned off again in onPageFinished for mode 1.
                owner.refreshLayout.setRefreshing(true);
                break;
            default:
                super.onPageStarted(v, url, favicon);
                return;
        }
    }

    @Override
    public final void onPageFinished(WebView v, String url) {
        switch (this.mode) {
            case 0: {
                Main2Activity owner = (Main2Activity)this.owner;
                Handler handler = new Handler();
                Runnable runnable = new OpenNotesStep(21, owner);
                // 2000 ms after the start page finishes, OpenNotesStep runs with 21 and the owner.
                handler.postDelayed(runnable, 2000);
                break;
            }
            default: {
                dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes) this.owner;
                dompangoActivityGeoF2Notes.injectStyleSheet(owner);
                owner.refreshLayout.setRefreshing(false);
                // exitPrompted acts as a one-shot skip. When it is true, this finish only flips it
                // to false and shows nothing, so the next finished page calls
                // showInterstitialOnBack again.
                if (!owner.exitPrompted) {
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                } else {
                    owner.exitPrompted = !owner.exitPrompted;
                }
                // Mode 1 returns here, so the super call below runs only for mode 0.
                return;
            }
        }
        super.onPageFinished(v, url);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView v, String url) {
        Context c;
        Intent i;
        // Branches are tested in order and the first match wins. For example, a
        // download.ecolebooks.com link ending in .pdf goes straight to another app instead of the
        // dialog. Branches that only set c and i continue to the shared ending; all others return
        // true themselves.
        switch (this.mode) {
            case 1:
                if(url.contains("download.ecolebooks.com")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if(url.endsWith(".pdf") && !url.contains("docs.google.com")) {
                    AlertDialog.Builder builder;
                    builder = new AlertDialog.Builder((dompangoActivityGeoF2Notes)owner);
                    builder.setTitle("Read or Download");
                    builder.setMessage("Do you want to read the document or download it?");
                    // Kinds 0 and 1 back the READ NOW and DOWNLOAD buttons; returning true after
                    // showing the dialog keeps the WebView from navigating.
                    ReadDownloadClickListener distClick = new ReadDownloadClickListener(0, this, url);
                    builder.setPositiveButton("READ NOW", distClick);
                    ReadDownloadClickListener distClick2 = new ReadDownloadClickListener(1, this, url);
                    builder.setNegativeButton("DOWNLOAD", distClick2);
                    builder.create().show();
                    return true;
                } else if(url.endsWith(".docx")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if(url.endsWith(".doc")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else if (url.startsWith("market://")) {
                    dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    openOutside(owner, intent1);
                    // Only the market, uc?export, /?s=, twitter, mailto and phone branches also
                    // call showInterstitialOnBack; the rest open the link without it.
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                    return true;

                } else if (url.contains("uc?export=download&id=")) {
                    AlertDialog.Builder builder;
                    dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                    builder = new AlertDialog.Builder(owner);
                    builder.setTitle("Read or Download");
                    builder.setMessage("Do you want to read the document or download it?");
                    ReadDownloadClickListener distClick = new ReadDownloadClickListener(2, this, url);
                    builder.setPositiveButton("READ NOW", distClick);
                    ReadDownloadClickListener distClick2 = new ReadDownloadClickListener(3, this, url);
                    builder.setNegativeButton("DOWNLOAD", distClick2);
                    builder.create().show();
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                    return true;
                } else if (url.startsWith("whatsapp://")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if (url.contains("telegram.com")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if (url.contains("pinterest.com")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if (url.contains("api.whatsapp.com")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else if(url.contains("/?s=") && !url.equals(((dompangoActivityGeoF2Notes)this.owner).getString(R.string.website))) {
                    v.loadUrl(url);
                    dompangoActivityGeoF2Notes.showInterstitialOnBack((dompangoActivityGeoF2Notes) owner);
                    return true;
                } else if (url.contains("facebook.")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                } else if (url.contains("linkedin.")) {
                    c = (dompangoActivityGeoF2Notes)this.owner;
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                } else if (url.contains("twitter.")) {
                    dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    owner.startActivity(intent1);
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                    return true;
                } else if (url.startsWith("mailto:")) {
                    dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    openOutside(owner, intent1);
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                    return true;

                } else if(url.contains("phone://")) {
                    dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    openOutside(owner, intent1);
                    dompangoActivityGeoF2Notes.showInterstitialOnBack(owner);
                    return true;
                } else {
                    // Anything unmatched stays in this WebView through an explicit loadUrl, and
                    // true is returned so the navigation is not also performed by default.
                    v.loadUrl(url);
                    return true;
                }
                break;
            default:
                // Mode 0 leaves every link to the default handling.
                return super.shouldOverrideUrlLoading(v, url);
        }
        // Shared ending for branches that only set c and i.
        openOutside(c, i);
        return true;
    }

    // Opens the link in whichever app handles ACTION_VIEW; with none, the page stays as it is.
    public static void openOutside(Context c, Intent i) {
        try {
            c.startActivity(i);
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView v, WebResourceRequest rr) {
        switch (this.mode) {
            case 1:
                // One empty stream serves whichever blocking return is taken, since each call
                // returns at most one response.
                ByteArrayInputStream emptyInputStream =
                        new ByteArrayInputStream("".getBytes());
                dompangoActivityGeoF2Notes owner = (dompangoActivityGeoF2Notes)this.owner;
                String adBlockList = String.valueOf(owner.adBlockList);
                String requestUrl = String.valueOf(rr.getUrl());
                // Every entry of adHosts is checked, as a substring of the whole URL.
                for (int counter = 0; counter < owner.adHosts.length; counter++) {
                    if (requestUrl.contains(owner.adHosts[counter])) {
                       return new WebResourceResponse("text/plain", "utf-8", emptyInputStream);
                    }
                }
                // The host is matched only with the ":::::" prefix; for example, a request to
                // ads.example.com is blocked when the list text contains ":::::ads.example.com".
                if(adBlockList.contains(":::::" + rr.getUrl().getHost())) {
                    return new WebResourceResponse("text/plain", "utf-8", emptyInputStream);
                } else {
                    return super.shouldInterceptRequest(v, rr);
                }
            default:
                return super.shouldInterceptRequest(v, rr);
        }
    }
}
