/*
 * Robolectric tests for the application and its start screen. JUnit builds a new instance for each
 * test, so the field initializers give every test a fresh, fully set-up start activity and its
 * WebViewClient without any @Before method. The tests call the client's callbacks and the
 * application's onStart directly, then idle the main looper and inspect the ad manager, the dialog
 * field and the queue of started intents. request builds WebResourceRequest objects and is also
 * used by NotesScreenTest.
 */
package jalmelio.buildnewpkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.ads.AppOpenAdManager;

import com.google.android.gms.internal.ads.te;

import compromdompango.llsoft.geographyf2notes.R;

import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r2.k2_2;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {
    /**
     * The cast holds only while the manifest names MyApplication as the application class.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    private final Main2Activity start = Robolectric.buildActivity(Main2Activity.class).setup().get();
    private final WebViewClient client = shadowOf(start.webView).getWebViewClient();

    static WebResourceRequest request(String url) {
        // A dynamic proxy supplies the interface: getUrl returns the parsed URL, isForMainFrame
        // returns true and every other boolean method returns false, and all remaining methods
        // return null.
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[] {WebResourceRequest.class},
                (proxy, method, args) -> method.getName().equals("getUrl") ? Uri.parse(url)
                        : method.getReturnType() == boolean.class ? method.getName().equals("isForMainFrame") : null);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void appStartInitializesAdsAndTracksActivities() {
        assertTrue(k2_2.c().d);
        assertFalse(k2_2.c().c);
        assertNotNull(app.appOpenManager);
        // The application records the resumed activity as current.
        assertSame(start, app.currentActivity);
        LifecycleRegistry lifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        int observers = lifecycle.getObserverCount();
        // Removing the app drops the observer count by one, which shows the app had registered as
        // a process lifecycle observer.
        lifecycle.removeObserver(app);
        assertEquals(observers - 1, lifecycle.getObserverCount());
    }

    @Test
    public void appOpenAdLoadsOnForegroundThenShowsAndLoadsTheNext() {
        AppOpenAdManager manager = app.appOpenManager;
        // The first foreground event finds no ad and starts a load, which completes when the
        // looper is idled.
        app.onStart(ProcessLifecycleOwner.get());
        idle(0);
        te first = manager.ad;
        assertTrue(manager.isAdAvailable());
        // With an ad available, the second foreground event shows it. showing is already false
        // afterwards, and after idling the manager holds a different ad than first.
        app.onStart(ProcessLifecycleOwner.get());
        assertFalse(manager.showing);
        idle(0);
        assertNotNull(manager.ad);
        assertNotSame(first, manager.ad);
    }

    @Test
    public void appOpenAdExpiresAfterFourHours() {
        AppOpenAdManager manager = app.appOpenManager;
        app.onStart(ProcessLifecycleOwner.get());
        idle(0);
        // Four hours are 14,400,000 ms. Moving loadTime back by 14,399,000 ms makes the ad just
        // under four hours old, so it is still available; one more second pushes it past the
        // limit.
        manager.loadTime -= 4 * 3600 * 1000 - 1000;
        assertTrue(manager.isAdAvailable());
        manager.loadTime -= 1000;
        assertFalse(manager.isAdAvailable());
        te expired = manager.ad;
        // A foreground event with an expired ad loads a fresh one instead of showing the old one.
        app.onStart(ProcessLifecycleOwner.get());
        idle(0);
        assertNotSame(expired, manager.ad);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void finishedStartPageMovesOnAfterTwoSeconds() {
        // The move to notes is delayed by two seconds: nothing has started after one second, and
        // the notes intent is queued after two.
        client.onPageFinished(start.webView, "https://google.com");
        idle(1);
        assertNull(nextStarted());
        idle(1);
        assertEquals(dompangoActivityGeoF2Notes.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void connectionFailureShowsDialogWhoseContinueMovesOn() {
        // An HTTP error, with a null response, shows the connection dialog as well.
        client.onReceivedHttpError(start.webView, request("https://google.com"), null);
        assertTrue(start.dialog.isShowing());
        // It is dismissed so that the next assertion shows the network error brings the dialog up
        // again.
        start.dialog.dismiss();
        client.onReceivedError(start.webView, request("https://google.com"), new WebResourceError() {
            public int getErrorCode() {
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertTrue(start.dialog.isShowing());
        // The dialog cannot be cancelled, so Continuar is the way forward from it.
        assertFalse(shadowOf(start.dialog).isCancelable());
        assertEquals("Continuar", start.dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        start.dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(dompangoActivityGeoF2Notes.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void textViewOpensNotesAndFabShowsLoadingThenMovesOn() {
        // The text view opens notes but leaves the start screen running, unlike the other paths,
        // which finish it.
        start.findViewById(R.id.textView).performClick();
        assertEquals(dompangoActivityGeoF2Notes.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(start.isFinishing());

        ViewGroup coordinator = (ViewGroup) start.findViewById(R.id.fab).getParent();
        // The child count is taken before the click so that the index points at the snackbar view
        // the click adds.
        int children = coordinator.getChildCount();
        start.findViewById(R.id.fab).performClick();
        ViewGroup bar = (ViewGroup) coordinator.getChildAt(children);
        assertEquals("Loading . . .", ((TextView) bar.findViewById(R.id.snackbar_text)).getText().toString());
        // The snackbar has no action, so its action view is not shown.
        assertFalse(bar.findViewById(R.id.snackbar_action).isShown());
        assertEquals(dompangoActivityGeoF2Notes.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }
}
