/*
 * This loop runs 20 one-second ticks. Each tick first reports any new page URL to its WebView's
 * client, then prints the screen if its text changed, then advances the main looper by one second.
 * Finally it launches every activity the app started during that tick. The reported map is shared
 * by reportPages and collect: it keeps the last URL reported for each WebView, so each load is
 * reported once and the printed screen names the page that was reported. Intents aimed at this
 * package replace the current activity; the rest are only printed.
 */
package jalmelio.buildnewpkg;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric and does the host's part: the lifecycle provider, the launcher
 * activity, page loads reported to each WebView's client, the main looper, the activities the app
 * starts; it prints each screen as it changes. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    /**
     * Keyed by WebView instance, so a newly launched activity's WebView starts with nothing
     * reported. Entries are never removed.
     */
    private final Map<WebView, String> reported = new HashMap<>();

    @Test
    public void start() throws Exception {
        // Log lines recorded before the test body runs, for example while the application was
        // created, are printed first, and from then on logs stream straight to standard output.
        ShadowLog.getLogs().forEach(log -> System.out.println("log " + log.tag + ": " + log.msg));
        ShadowLog.stream = System.out;
        // A device has the real date; Robolectric's clock starts in 1970.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        // Installing the lifecycle initializer sets up ProcessLifecycleOwner, which the
        // application observes for foreground events.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, app.getPackageName() + ".lifecycle-process");
        // The launch intent comes from the manifest's launcher entry and names the component,
        // which launch needs.
        Activity activity = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        String shown = "";
        for (int second = 0; second < 20; second++) {
            // Pages are reported before the screen is described and before the looper moves, so
            // that work the client schedules, such as a delayed move to another screen, counts
            // from this tick.
            reportPages(activity.getWindow().getDecorView());
            String screen = describe(activity);
            // Only changes are printed, so a screen that stays the same for five ticks appears
            // once.
            if (!screen.equals(shown)) {
                System.out.println(screen);
                shown = screen;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next;
            // Every intent queued during this tick is drained. If two in-app activities were
            // started, both are launched and the last becomes the current one.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                // Implicit intents such as ACTION_VIEW have no component, so they are printed as
                // leaving the app.
                if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                    activity = launch(next);
                } else {
                    System.out.println("== opened outside the app: " + next);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; the class is loaded by that name, which is
        // why the unchecked cast is needed.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** What the WebView engine would do: each page loaded is reported started, then finished. */
    private void reportPages(View view) {
        if (view instanceof WebView) {
            WebView webView = (WebView) view;
            String url = shadowOf(webView).getLastLoadedUrl();
            // javascript: URLs are script injections rather than pages, and the equality check
            // keeps a URL from being reported again on later ticks. A reload of the same URL is
            // therefore not reported twice.
            if (url != null && !url.startsWith("javascript:") && !url.equals(reported.get(webView))) {
                reported.put(webView, url);
                shadowOf(webView).getWebViewClient().onPageStarted(webView, url, null);
                shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                reportPages(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen " + activity.getClass().getSimpleName()
                + (activity.isFinishing() ? " (finishing)" : "") + "\n   title: "
                + ((AppCompatActivity) activity).getSupportActionBar().getTitle() + "\n");
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            out.append("   ").append(text).append("\n");
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, or may belong to an earlier activity, so
        // only a dialog that is showing is printed.
        if (dialog instanceof AlertDialog && dialog.isShowing()) {
            AlertDialog alert = (AlertDialog) dialog;
            out.append("   dialog: ").append(((TextView) alert.findViewById(android.R.id.message)).getText());
            // Only the positive and negative buttons that are visible are listed; a neutral button
            // is never printed.
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = alert.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    out.append(" [").append(button.getText()).append("]");
                }
            }
            out.append("\n");
        }
        return out.toString();
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // WebView is tested before ViewGroup because WebView is itself a ViewGroup, and its
        // children are not walked.
        if (view instanceof WebView) {
            texts.add("webview: " + reported.get(view));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add("text: " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
