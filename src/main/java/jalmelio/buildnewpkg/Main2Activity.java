/*
 * Sets up a screen with a toolbar, a JavaScript-enabled WebView that opens a fixed search page
 * through AppWebViewClient, and two views wired to ActionClickListener. It also builds a
 * connection-failure dialog and keeps it in the public dialog field without showing it, so other
 * objects holding this activity can show it.
 */
package jalmelio.buildnewpkg;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import compromdompango.llsoft.geographyf2notes.R;

import app.ads.ActionClickListener;
import app.ads.AppWebViewClient;
import app.ads.ConnectionDialogListener;

public class Main2Activity extends AppCompatActivity {
    public WebView webView;
    public AlertDialog dialog;
    public static final int startFlag = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        webView = findViewById(R.id.webTest);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new AppWebViewClient(this));
        webView.loadUrl("https://google.com");

        // The same listener class serves both views; the integer, 0 here and 1 for the button,
        // tells them apart.
        findViewById(R.id.textView).setOnClickListener(new ActionClickListener(this, 0));

        FloatingActionButton fab = findViewById(R.id.fab);
        fab.setOnClickListener(new ActionClickListener(this, 1));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Connection Failed. La conexión falló ");
        // Not cancelable, so only the Continuar button closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("Continuar", new ConnectionDialogListener(3, this));
        dialog = builder.create();
    }
}
