/*
 * Stand-in for the message bar (a Snackbar without animation). view wraps the content layout;
 * the manager's show adds it at the bottom of the parent and dismiss removes it.
 */
package snackbar;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.snackbar.SnackbarContentLayout;

public final class MessageBar {

    public static final int[] contentStyleAttrs = {
            com.google.android.material.R.attr.snackbarButtonStyle,
            com.google.android.material.R.attr.snackbarTextViewStyle};

    public final ViewGroup view;
    public int duration;
    public boolean hasAction;
    public final MessageBarCallback managerCallback;
    public final AccessibilityManager accessibilityManager;

    private final ViewGroup parent;

    public MessageBar(Context context, ViewGroup parent, SnackbarContentLayout content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        this.view = new FrameLayout(context);
        this.view.setBackgroundColor(Color.rgb(0x32, 0x32, 0x32));
        this.view.addView(content);
        this.accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
        this.managerCallback = new MessageBarCallback() {
            @Override
            public void show() {
                showView();
            }

            @Override
            public void dismiss(int event) {
                // The event is dropped here, whereas Snackbar hands it on to its callbacks'
                // onDismissed.
                hideView();
            }
        };
    }

    /**
     * Adds the bar and reports it shown at once, with no slide-in animation, unlike Snackbar,
     * which animates first.
     */
    private void showView() {
        if (view.getParent() == null) {
            if (parent instanceof CoordinatorLayout) {
                CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                parent.addView(view, params);
            } else {
                parent.addView(view, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            }
        }
        MessageBarManager.getInstance().onShown(managerCallback);
    }

    private void hideView() {
        parent.removeView(view);
        MessageBarManager.getInstance().onDismissed(managerCallback);
    }
}
