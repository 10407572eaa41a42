/*
 * Handles a click for Main2Activity according to kind. Kind 0 only opens
 * dompangoActivityGeoF2Notes. Any other kind first walks up from the clicked view to find a host
 * container and inflates a SnackbarContentLayout into an m_2 showing "Loading . . .". It then
 * registers that m_2's token with the o_2 from o_2.b() under that object's lock. Finally it opens
 * the notes activity and finishes Main2Activity, all within the same click.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

import compromdompango.llsoft.geographyf2notes.R;

import jalmelio.buildnewpkg.Main2Activity;
import jalmelio.buildnewpkg.dompangoActivityGeoF2Notes;

import x4.h_2;
import x4.m_2;
import x4.n_2;
import x4.o_2;

public final class ActionClickListener implements View.OnClickListener {
    public final Main2Activity activity;
    public final int kind;

    public ActionClickListener(Main2Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // kind is fixed at construction, so one listener instance always takes the same branch; 0
        // leaves Main2Activity on the back stack, while any other value finishes it.
        switch (this.kind) {
            case 0:
                activity.startActivity(new Intent(activity, dompangoActivityGeoF2Notes.class));
                return;
            default:
                ViewGroup view = null;
                // Each pass examines v and then moves to its parent. It stops at a
                // CoordinatorLayout, at the android.R.id.content FrameLayout, or at the root. A
                // FrameLayout met higher up overwrites any fallback recorded lower down.
                while (true) {
                    if (v instanceof CoordinatorLayout) {
                        // We've found a CoordinatorLayout, use it
                        view = (ViewGroup) v;
                        break;
                    } else {
                        if (v instanceof FrameLayout) {
                            if (v.getId() == android.R.id.content) {
                                // If we've hit the decor content view, then we didn't find a CoL in the
                                // hierarchy, so use it.
                                view = (ViewGroup) v;
                                break;
                            } else {
                                // It's not the content view but we'll use it as our fallback
                                view = (ViewGroup) v;
                            }
                        }
                    }

                    if (v != null) {
                        // Else, we will loop and crawl up the view hierarchy and try to find a parent
                        final ViewParent parent = v.getParent();
                        v = parent instanceof View ? (View) parent : null;
                    }

                    if (v == null) {
                        // If we reach here then there didn't appear to be a CoL
                        break;
                    }
                }
                // Reached with null only when the walk hit the root without passing any
                // CoordinatorLayout or FrameLayout, including when v was null to begin with.
                if (view == null) {
                    throw new IllegalArgumentException(
                            "No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = view.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);

                TypedArray a = context.obtainStyledAttributes(m_2.C);
                // Despite their names, both values are resource ids read from the theme, with -1
                // for an attribute the theme leaves unset.
                int backgroundOverlayColorAlphaTokenUsageCount = a.getResourceId(0, -1);
                int motionEasingEmphasizedTokenUsageCount = a.getResourceId(1, -1);
                a.recycle();

                boolean isBackgroundOverlayColorAlphaTokenUsedByCurrentLayout =
                        backgroundOverlayColorAlphaTokenUsageCount != -1;

                boolean themeUsesDifferentTokens = isBackgroundOverlayColorAlphaTokenUsedByCurrentLayout &&
                        (motionEasingEmphasizedTokenUsageCount != -1);

                // The mtrl layout is picked only when both attributes resolve; for example, index
                // 0 set but index 1 at -1 gives false and the design layout.
                int layoutId = themeUsesDifferentTokens
                        ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include;
                SnackbarContentLayout content =
                        (SnackbarContentLayout) inflater.inflate(layoutId, view, false);
                m_2 snackbar = new m_2(context, view, content, content);
                ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getMessageView().setText("Loading . . .");
                // k is set to -1, which is not -2, so the timing code below always takes its else
                // branch.
                snackbar.k = -1;
                // Now update the action button if there is one
                View actionButtonView = ((SnackbarContentLayout) snackbar.i.getChildAt(0)).getActionView();
                actionButtonView.setVisibility(View.GONE);
                actionButtonView.setOnClickListener(null);
                // With B false, the 4 flag is never added on API 29 and up, and below API 29 the
                // touch-exploration test is skipped, so displayDuration is k, that is -1.
                snackbar.B = false;
                o_2 manager = o_2.b();
                int duration = snackbar.k;
                int displayDuration;
                if (duration == -2) {
                    displayDuration = -2;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        displayDuration = snackbar.A.getRecommendedTimeoutMillis(snackbar.k,
                                (snackbar.B ? 4 : 0) | 1 | 2);
                    } else {
                        displayDuration =
                                snackbar.B && snackbar.A.isTouchExplorationEnabled()
                                        ? -2
                                        : snackbar.k;
                    }
                }
                final Object lock;
                h_2 token = snackbar.t;
                lock = manager.a;
                synchronized (lock) {
                    // When c(token) is true, the current record takes the new duration and its
                    // pending messages on b are removed before f is called with it. Otherwise the
                    // token goes into d, reusing d when it already refers to this token.
                    if (manager.c(token)) {
                        // The snackbar is the current one, so update its duration and reschedule
                        manager.c.b = displayDuration;
                        manager.b.removeCallbacksAndMessages(manager.c);
                        manager.f(manager.c);
                    } else {
                        if (manager.d != null && manager.d.a.get() == token) {
                            // The snackbar is next up, so update its duration
                            manager.d.b = displayDuration;
                        } else {
                            // Else, we need to create a new record
                            manager.d = new n_2(displayDuration, token);
                        }
                        // c is cleared and g is called when there is no current record or when
                        // a(c, 4) returns false.
                        if (manager.c == null || !manager.a(manager.c, 4)) {
                            manager.c = null;
                            manager.g();
                        }
                    }
                }

                // Navigation does not wait for the message: the notes activity starts and
                // Main2Activity finishes in this same click.
                Intent nextActivity = new Intent(activity, dompangoActivityGeoF2Notes.class);
                activity.startActivity(nextActivity);
                activity.finish();
        }
    }
}
