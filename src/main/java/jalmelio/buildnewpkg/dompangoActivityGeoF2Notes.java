/*
 * Runs the app's main screen: a WebView browser for the site named in resources, with
 * pull-to-refresh, an options menu, back-button dialogs and interstitial ads. onCreate must run
 * first, since it fills the fields that the static helpers and the listener classes reach through
 * this activity: webView, refreshLayout, adBlockList and the flags. The ad host list is read from
 * a raw resource into adBlockList at start-up. Back presses walk the WebView history first and
 * only then show a rating or exit dialog. A date check in onCreate decides whether an interstitial
 * is requested straight away.
 */
package jalmelio.buildnewpkg;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.format.Time;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;

import compromdompango.llsoft.geographyf2notes.R;

import app.ads.AppWebViewClient;
import app.ads.ExitDialogListener;
import app.ads.InterstitialLoadCallback;
import app.ads.MenuItemClickListener;
import app.ads.RateDialogListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import k2.e_2;
import k2.f_2;

import refresh.PageRefreshListener;

import w2.a_2;

public class dompangoActivityGeoF2Notes extends AppCompatActivity {

    public WebView webView;

    public static final int startFlag = 0;

    /**
     * Unboxed in showInterstitialOnBack, so it starts as false rather than null.
     */
    public Boolean adLoaded = false;

    /**
     * Set true in onCreate and again each time showInterstitialOnBack runs.
     */
    public Boolean exitPrompted;

    public Time currentTime;

    public a_2 interstitialAd;

    public Integer adShowCount = 0;

    public SwipeRefreshLayout refreshLayout;

    /**
     * Holds the adblockserverlist resource, one entry per line, each followed by a newline; it
     * stays empty if the resource is empty or the first read fails.
     */
    public StringBuilder adBlockList;

    public final Integer adDelaySeconds = 10;

    public Integer loadAttempts = 0;

    /**
     * Set in onCreate from the current date; true makes onCreate request an interstitial
     * immediately.
     */
    public Boolean isExpired;


    public Boolean isEarlyInYear;

    public final String[] adHosts = new String[] { "pagead2.googlesyndication.com", "pubads.g.doubleclick.net", "imasdk.googleapis.com" };

    public Boolean adShown = false;

    /**
     * A static method cannot call super, so the default back handling goes through
     * callSuperOnBackPressed after finish().
     */
    public static void closeActivity(dompangoActivityGeoF2Notes mainActivity) {
        mainActivity.finish();
        mainActivity.callSuperOnBackPressed();
    }

    public static void showInterstitialOnBack(dompangoActivityGeoF2Notes mainActivity) {
        // Three cases: if the ad is loaded and an ad object is held, the ad's b is called with
        // this activity; if it is loaded but the object is null, a new load starts and a debug
        // line is logged; if it is not loaded, a new load starts. In every case exitPrompted ends
        // true.
        if (mainActivity.adLoaded) {
            a_2 ad = mainActivity.interstitialAd;
            if (ad != null) {
                ad.b(mainActivity);
            } else {
                mainActivity.loadInterstitialAd();
                Log.d("TAG", "The interstitial ad wasn't ready yet.");
            }
        } else {
            mainActivity.loadInterstitialAd();
        }
        mainActivity.exitPrompted = Boolean.TRUE;
    }

    /**
     * The file is sent as Base64 and decoded by atob in the page, so quotes or newlines in the CSS
     * cannot break the javascript: URL. NO_WRAP keeps the string on one line.
     * available() is taken as the full size, so a partial read would inject truncated CSS.
     */
    public static void injectStyleSheet(dompangoActivityGeoF2Notes mainActivity) {
        try {
            // Any failure, such as a missing asset, is caught and printed, and then no style is
            // injected.
            InputStream inputStream = mainActivity.getAssets().open("stylecombined.css");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            String encodedString = Base64.encodeToString(buffer, Base64.NO_WRAP);
            ((WebView) mainActivity.findViewById(R.id.kivinjariChaKidigitali)).loadUrl("javascript:(function() {var parent = document.getElementsByTagName('head').item(0);var style = document.createElement('style');style.type = 'text/css';style.innerHTML = window.atob('" + encodedString + "');parent.appendChild(style)})()");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onBackPressed() {
        // Back first walks the page history and shows the refresh spinner for the reload; the
        // dialogs appear only when there is no history left.
        if (this.webView.canGoBack()) {
            this.webView.goBack();
            this.refreshLayout.setRefreshing(true);
            return;
        }
        SharedPreferences prefs = getSharedPreferences("apprating", MODE_PRIVATE);
        Dialog rateDialog;
        // The stored rated flag picks the dialog: absent or false gives the rating prompt, true
        // gives a plain exit confirmation.
        if (!prefs.getBoolean("rated", false)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Are you enjoying this App so far? Please rate this app 5 stars if you do. You can Also write feedback so that we can make improvements.");
            builder.setPositiveButton("Rate Now", new RateDialogListener(this, prefs));
            // ExitDialogListener gets 1 here, 2 for the back confirmation and 0 from the menu's
            // exit item, so each dialog is told apart.
            builder.setNegativeButton("Exit", new ExitDialogListener(this, 1));
            rateDialog = builder.create();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Exit now?");
            builder.setPositiveButton("Yes", new ExitDialogListener(this, 2));
            // A null listener leaves only the button's default dismissal.
            builder.setNegativeButton("No", null);
            rateDialog = builder.create();
        }
        rateDialog.show();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getString(R.string.Unity_Game_ID);
        isEarlyInYear = true;
        isExpired = false;
        exitPrompted = true;
        this.currentTime = new Time(Time.getCurrentTimezone());
        this.currentTime.setToNow();
        // yearDay counts from 0, so day 150 sets isEarlyInYear true and day 250 sets it false.
        if (this.currentTime.yearDay < 200) {
            this.isEarlyInYear = true;
        } else {
            this.isEarlyInYear = false;
        }
        // Expired when the year is past the cutoff, or equals it and the day is not early.
        // Example: the cutoff year at day 250 is expired; the same year at day 150 is not; an
        // earlier year never is.
        if (this.currentTime.year > 2024 || (this.currentTime.year == 2024 && !this.isEarlyInYear.booleanValue())) {
            this.isExpired = true;
        } else {
            this.isExpired = false;
        }
        // When expired, an interstitial is requested at once and adShown is marked true.
        if (this.isExpired.booleanValue()) {
            loadInterstitialAd();
            this.adShown = true;
        } else {
            this.adShown = false;
        }
        this.adShown.booleanValue();
        setSupportActionBar(findViewById(R.id.toolbar));
        this.adBlockList = new StringBuilder();
        InputStream inputStream = getResources().openRawResource(R.raw.adblockserverlist);
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // The reader closes in finally, which also closes the stream; an IOException mid-read
        // keeps the lines already appended.
        if (inputStream != null) {
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    this.adBlockList.append(line);
                    this.adBlockList.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        this.refreshLayout = findViewById(R.id.srl);
        // Refreshing is handed to PageRefreshListener, which receives this activity.
        this.refreshLayout.setOnRefreshListener(new PageRefreshListener(this));
        this.webView = findViewById(R.id.kivinjariChaKidigitali);
        this.webView.setWebViewClient(new AppWebViewClient(this));
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        this.webView.setScrollbarFadingEnabled(true);
        this.webView.setLongClickable(true);
        this.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Long-press on the page opens the activity's context menu.
        registerForContextMenu(this.webView);
        WebSettings webSetting = this.webView.getSettings();
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setBuiltInZoomControls(true);
        this.webView.getSettings().setDisplayZoomControls(false);
        this.webView.setScrollbarFadingEnabled(false);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setSaveFormData(true);
        this.webView.getSettings().setDatabaseEnabled(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        CookieManager.getInstance().acceptCookie();
        this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        this.webView.getSettings().setMediaPlaybackRequiresUserGesture(true);
        // With no active network getActiveNetworkInfo returns null, which falls to the cache
        // branch.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            // Offline, cached pages are used even when stale, and the network is tried only for
            // pages not in cache.
            this.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webView.loadUrl(getString(R.string.website));
        this.isExpired.booleanValue();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Every handled item returns true to consume the selection; other ids go to the
        // superclass.
        if (itemId == R.id.action_rate) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            // Falls back to the web store page when no app handles market: links.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
            return true;
        }
        if (itemId == R.id.filter1) {
            // The popup is anchored to the view with the filter1 id, and its clicks go to
            // MenuItemClickListener.
            View anchor = findViewById(R.id.filter1);
            PopupMenu popupMenu = new PopupMenu(this, anchor);
            popupMenu.inflate(R.menu.popup_menu);
            popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(this));
            popupMenu.show();
            return true;
        }
        if (itemId == R.id.share) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.TEXT", "DOWNLOAD " + getString(R.string.app_name) + " from this Link \nhttp://play.google.com/store/apps/details?id=" + getPackageName());
            intent.setType("text/plain");
            startActivity(intent);
            return true;
        }
        if (itemId == R.id.refresh) {
            this.webView.reload();
            return true;
        }
        if (itemId == R.id.back) {
            this.webView.goBack();
            return true;
        }
        if (itemId == R.id.foward) {
            this.webView.goForward();
            return true;
        }
        if (itemId == R.id.action_exit) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Exit now?");
            builder.setPositiveButton("Yes", new ExitDialogListener(this, 0));
            builder.setNegativeButton("No", null);
            builder.create().show();
            return true;
        }
        if (itemId == R.id.feedback) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("mailto:feedback@mail.example?subject=" + getPackageName()));
            // The mailto intent is started through AppWebViewClient.openOutside rather than
            // startActivity.
            AppWebViewClient.openOutside(this, intent);
            return true;
        }
        if (itemId == R.id.share_page) {
            // Shares title and URL only when both are known; otherwise nothing is sent, but the
            // selection is still consumed.
            if (this.webView.getUrl() != null && this.webView.getTitle() != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", this.webView.getTitle() + "  \n" + this.webView.getUrl());
                intent.setType("text/plain");
                startActivity(intent);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Requests an interstitial ad with a default ad request
    public void loadInterstitialAd() {
        e_2 requestBuilder = new e_2();
        f_2 adRequest = new f_2(requestBuilder);
        // The outcome goes to InterstitialLoadCallback, which holds this activity; the ad unit id
        // comes from the admob_interstitialReal string.
        a_2.a(this, getString(R.string.admob_interstitialReal), adRequest, new InterstitialLoadCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    // Runs the default back handling, bypassing the override above
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }
}
