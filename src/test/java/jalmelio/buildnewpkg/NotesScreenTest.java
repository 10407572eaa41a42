/*
 * Robolectric tests of the notes screen. Each test gets a freshly set-up activity and the
 * WebViewClient installed on its WebView, then calls that client's callbacks itself, because
 * Robolectric's WebView loads nothing and reports nothing to its client. Results are read from the
 * shadow WebView's last loaded URL, the queue of started intents and the latest shown dialog. The
 * tests idle the main looper to run posted work such as ad loads and delayed steps, so many begin
 * with idle(0) so that an interstitial is ready before shows are counted. The request helper is
 * borrowed from StartScreenTest.
 */
package jalmelio.buildnewpkg;

import static jalmelio.buildnewpkg.StartScreenTest.request;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.MailTo;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.internal.ads.un;

import compromdompango.llsoft.geographyf2notes.R;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class NotesScreenTest {
    /**
     * The activity under test. It is rebuilt by launch before each test, and again whenever a test
     * calls launch itself.
     */
    private dompangoActivityGeoF2Notes notes;
    /**
     * Taken from the shadow after setup, so it is the client the activity installed in its create
     * step.
     */
    private WebViewClient client;

    @Before
    public void launch() {
        // A device has the real date; Robolectric's clock starts in 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        // setup() runs the activity through create, start and resume, so the first page load and
        // the first interstitial request are already issued when a test begins.
        notes = Robolectric.buildActivity(dompangoActivityGeoF2Notes.class).setup().get();
        client = shadowOf(notes.webView).getWebViewClient();
    }

    /**
     * Runs main-looper tasks that fall due within the given simulated seconds; idle(0) runs only
     * tasks that are already due.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * This is the last URL passed to loadUrl, including javascript: URLs, so after a script
     * injection it no longer names the page.
     */
    private String loaded() {
        return shadowOf(notes.webView).getLastLoadedUrl();
    }

    /**
     * Each call removes one intent from the application's queue of started activities; null means
     * nothing has been started since the last call.
     */
    private Intent nextStarted() {
        return shadowOf(notes.getApplication()).getNextStartedActivity();
    }

    /**
     * Returns the most recently shown dialog even after it has been dismissed, until another
     * dialog is shown.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        // android.R.id.message is the view in which AlertDialog shows its setMessage text.
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void click(int button) {
        dialog().getButton(button).performClick();
        // The button's handler dismisses the dialog through a posted message, and it may post
        // further steps, so the looper is drained before the test checks the result.
        idle(0);
    }

    @Test
    public void startLoadsTheSiteAndAnInterstitial() {
        assertEquals(notes.getString(R.string.website), loaded());
        assertEquals(WebSettings.LOAD_DEFAULT, notes.webView.getSettings().getCacheMode());
        assertTrue(notes.adBlockList.toString().contains(":::::"));
        // The interstitial load is posted, so adLoaded only turns true once the looper has run.
        idle(0);
        assertTrue(notes.adLoaded);
        assertNotNull(notes.interstitialAd);
    }

    @Test
    public void offlineStartPrefersCacheAndCountsTheFailedAdLoad() {
        // This drains the first activity's ad work so that it cannot count toward the second
        // activity's load attempts.
        idle(0);
        shadowOf((ConnectivityManager) notes.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // A second activity is built here, and it sees no active network. It picks the cache-first
        // mode, and its one ad load fails, leaving loadAttempts at 1 with no ad.
        launch();
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, notes.webView.getSettings().getCacheMode());
        idle(0);
        assertEquals(1, (int) notes.loadAttempts);
        assertFalse(notes.adLoaded);
        assertNull(notes.interstitialAd);
    }

    @Test
    public void pagesSpinInjectTheStyleAndEverySecondShowsTheInterstitial() {
        idle(0);
        String page = notes.getString(R.string.website);
        client.onPageStarted(notes.webView, page, null);
        assertTrue(notes.refreshLayout.isRefreshing());
        // A resource whose URL ends in style.css makes the client run a javascript: URL whose
        // payload the page decodes with atob.
        client.onLoadResource(notes.webView, page + "style.css");
        assertTrue(loaded().startsWith("javascript:") && loaded().contains("atob"));
        client.onPageFinished(notes.webView, page);
        assertFalse(notes.refreshLayout.isRefreshing());
        // Shows are counted only on every second finished page: after the first finish the count
        // is 0, after the second it is 1.
        assertEquals(0, (int) notes.adShowCount);
        client.onPageFinished(notes.webView, page);
        assertEquals(1, (int) notes.adShowCount);
    }

    @Test
    public void loadErrorShowsTheBundledErrorPage() {
        // This is the four-argument form of the callback, with -2 as the error code; the failed
        // URL plays no part in which page is shown.
        client.onReceivedError(notes.webView, -2, "net::ERR", "https://notes.example.com/x");
        assertEquals("file:///android_asset/error.html", loaded());
    }

    @Test
    public void linksOpenOutsideSearchShowsTheAdAndTheRestStayInside() {
        idle(0);
        // Returning true tells the WebView that the app handled the link itself; the market link
        // leaves the app and also counts one interstitial show.
        assertTrue(client.shouldOverrideUrlLoading(notes.webView, "market://details?id=x"));
        assertEquals("market://details?id=x", nextStarted().getDataString());
        assertEquals(1, (int) notes.adShowCount);
        client.shouldOverrideUrlLoading(notes.webView, "https://notes.example.com/f.docx");
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
        // The flag is reset first so that the next assertion shows the ?s= search link sets it.
        notes.exitPrompted = false;
        assertTrue(client.shouldOverrideUrlLoading(notes.webView, "https://notes.example.com/?s=rivers"));
        assertEquals("https://notes.example.com/?s=rivers", loaded());
        assertTrue(notes.exitPrompted);
        client.shouldOverrideUrlLoading(notes.webView, "https://notes.example.com/rivers");
        assertEquals("https://notes.example.com/rivers", loaded());
        // A plain page on the site loads inside the WebView and starts no activity.
        assertNull(nextStarted());
        // With no app for a link, the tap leaves the page as it is.
        shadowOf(notes.getApplication()).checkActivities(true);
        assertTrue(client.shouldOverrideUrlLoading(notes.webView, "phone://0700000000"));
        assertTrue(client.shouldOverrideUrlLoading(notes.webView, "whatsapp://send?text=notes"));
        assertEquals("https://notes.example.com/rivers", loaded());
    }

    @Test
    public void pdfLinksAskToReadOrDownload() {
        String pdf = "https://notes.example.com/maps.pdf";
        assertTrue(client.shouldOverrideUrlLoading(notes.webView, pdf));
        assertEquals("Do you want to read the document or download it?", message());
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals("https://docs.google.com/viewer?url=" + pdf, loaded());
        // A second tap builds a new dialog, so dialog() now returns that one, and its negative
        // button hands the PDF to another app.
        client.shouldOverrideUrlLoading(notes.webView, pdf);
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals(pdf, nextStarted().getDataString());
    }

    @Test
    public void adHostsAndListedHostsGetAnEmptyResponse() {
        for (String host : notes.adHosts) {
            // Every host in adHosts is answered with an empty text/plain response instead of the
            // real resource.
            assertEquals("text/plain", client.shouldInterceptRequest(notes.webView, request("https://" + host + "/ad.js")).getMimeType());
        }
        // This host is not checked against adHosts here. It is still blocked, which the block list
        // checked in the first test accounts for.
        assertNotNull(client.shouldInterceptRequest(notes.webView, request("https://ads.example.net/x.js")));
        // A null result lets the WebView fetch the resource itself.
        assertNull(client.shouldInterceptRequest(notes.webView, request("https://notes.example.com/x.js")));
    }

    @Test
    public void pullToRefreshReloads() throws Exception {
        // SwipeRefreshLayout has no public getter for its listener, so the private mListener field
        // is read by reflection. This depends on the field name in the androidx version in use.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(notes.refreshLayout)).onRefresh();
        assertEquals(1, shadowOf(notes.webView).getReloadInvocations());
    }

    @Test
    public void backUsesHistoryThenRatingThenExit() {
        shadowOf(notes.webView).setCanGoBack(true);
        notes.onBackPressed();
        assertEquals(1, shadowOf(notes.webView).getGoBackInvocations());
        // Going back in history shows the refresh spinner as a new page loads.
        assertTrue(notes.refreshLayout.isRefreshing());

        shadowOf(notes.webView).setCanGoBack(false);
        // With no history, the first back shows the rating prompt. Rating opens the store and
        // stores rated=true, so the next back skips straight to the exit question.
        notes.onBackPressed();
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(nextStarted().getDataString().startsWith("market://details?id="));
        assertTrue(notes.getSharedPreferences("apprating", 0).getBoolean("rated", false));
        notes.onBackPressed();
        assertEquals("Exit now?", message());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(notes.isFinishing());
    }

    @Test
    public void exitFromTheRatePromptAsksAgainThenCloses() {
        notes.onBackPressed();
        // Declining the rating leads to the exit question rather than closing the screen at once.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("Exit now?", message());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(notes.isFinishing());
    }

    @Test
    public void optionsMenuItemsDoTheirParts() {
        shadowOf(notes).clickMenuItem(R.id.share_page);
        // The shared text ends with a newline and then the site address.
        assertTrue(nextStarted().getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + notes.getString(R.string.website)));
        shadowOf(notes).clickMenuItem(R.id.share);
        assertTrue(nextStarted().getStringExtra(Intent.EXTRA_TEXT).contains(notes.getString(R.string.app_name)));
        shadowOf(notes).clickMenuItem(R.id.feedback);
        assertEquals("feedback@mail.example", MailTo.parse(nextStarted().getDataString()).getTo());
        // With no store app, rate opens the store's web page.
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + notes.getPackageName()));
        // A fake browser is registered only for the web store URL. With activity checks on, the
        // market: intent finds no handler, and the web page intent is the one that gets started.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(notes.getPackageManager()).addResolveInfoForIntent(storePage, browser);
        shadowOf(notes.getApplication()).checkActivities(true);
        shadowOf(notes).clickMenuItem(R.id.action_rate);
        assertEquals(storePage.getData(), nextStarted().getData());
        // Checks are turned off again so that the later menu items need no registered handlers.
        shadowOf(notes.getApplication()).checkActivities(false);
        shadowOf(notes).clickMenuItem(R.id.refresh);
        // Two history entries put the WebView one step from the start, so both back and forward
        // each have somewhere to go exactly once.
        shadowOf(notes.webView).pushEntryToHistory("https://notes.example.com/");
        shadowOf(notes.webView).pushEntryToHistory("https://notes.example.com/rivers");
        shadowOf(notes).clickMenuItem(R.id.back);
        shadowOf(notes).clickMenuItem(R.id.foward);
        assertEquals(1, shadowOf(notes.webView).getReloadInvocations());
        assertEquals(1, shadowOf(notes.webView).getGoBackInvocations());
        assertEquals(1, shadowOf(notes.webView).getGoForwardInvocations());
        shadowOf(notes).clickMenuItem(R.id.filter1);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called directly with item f6, because clicking a popup item does
        // not go through the activity's menu.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.f6));
        assertTrue(notes.refreshLayout.isRefreshing());
        shadowOf(notes).clickMenuItem(R.id.action_exit);
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(notes.isFinishing());
    }

    @Test
    public void dismissedInterstitialLoadsTheNextAfterTenSecondsAndFailedShowClearsIt() {
        idle(0);
        un ad = (un) notes.interstitialAd;
        // Showing the interstitial counts one show and clears the field, so a back press cannot
        // show the same ad twice.
        dompangoActivityGeoF2Notes.showInterstitialOnBack(notes);
        assertEquals(1, (int) notes.adShowCount);
        assertNull(notes.interstitialAd);
        // The next ad is requested only once ten seconds have passed: at 9 seconds the field is
        // still empty, and at 10 seconds a new ad is loaded.
        idle(9);
        assertNull(notes.interstitialAd);
        idle(1);
        assertNotNull(notes.interstitialAd);
        // The first ad, kept in ad before the field was cleared, is used for this call. Afterwards
        // adLoaded is false and no interstitial is held.
        ad.c.content.k.f();
        assertFalse(notes.adLoaded);
        assertNull(notes.interstitialAd);
    }
}
