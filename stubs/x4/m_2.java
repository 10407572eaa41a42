// Stand-in for Material's snackbar internals (see README).
package x4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.snackbar.ContentViewCallback;

/**
 * The bar. Its layout i holds the content at
 * index 0 and is added to parent when shown; k is the duration, B the action flag, A the
 * accessibility manager, t the token the manager shows and dismisses it through.
 */
public final class m_2 {
    /** The theme attributes that pick Material's snackbar layout. */
    public static final int[] C = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};
    public final ViewGroup parent;
    public final FrameLayout i;
    public int k;
    public boolean B;
    public final AccessibilityManager A;
    public final h_2 t = new h_2(this);

    public m_2(Context context, ViewGroup parent, View content, ContentViewCallback callback) {
        this.parent = parent;
        this.i = new FrameLayout(context);
        this.i.addView(content);
        this.A = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
