/*
 * Reacts to install-state updates from the in-app update flow. For status 11 it builds an
 * indefinite message bar by hand and attaches it to the best parent found above the activity's
 * content. The bar's Install action routes to ButtonClickDispatcher index 16 and so to the
 * update-completion call, and the bar is then registered with the shared MessageBarManager under
 * its lock. Status 4 asks the activity to remove its update listener, and other non-progress
 * statuses raise a toast.
 */
package app.listeners;

import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.R;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import installstate.InstallStateListener;
import snackbar.MessageBar;
import snackbar.MessageBarActionListener;
import snackbar.MessageBarCallback;
import snackbar.MessageBarManager;
import snackbar.MessageBarRecord;

public final class InstallStateHandler implements InstallStateListener {

    public final MainActivity activity;

    public InstallStateHandler(MainActivity activity) {
        this.activity = activity;
    }

    // Method to handle install state updates
    @Override
    public void onInstallStateUpdate(InstallState installState) {
        MainActivity activity = this.activity;
        // Only value 11 shows the bar, 4 hands off to the activity, and every value other than the
        // progress states 1 to 3 is shown in a toast.
        if (installState.status == 11) {
            // Get the root view of the activity
            View rootView = activity.findViewById(android.R.id.content).getRootView();

            // Traverse the view hierarchy to find the content parent view
            ViewGroup contentParent = null;
            // The search stops at the first CoordinatorLayout or at the FrameLayout whose id is
            // android.R.id.content. If neither is met, contentParent ends as the last FrameLayout
            // passed, which is the outermost one, and stays null when there was no FrameLayout at
            // all.
            do {
                if (rootView instanceof CoordinatorLayout) {
                    // We've found a CoordinatorLayout, use it as the content parent
                    contentParent = (ViewGroup) rootView;
                    break;
                }

                if (rootView instanceof FrameLayout) {
                    if (rootView.getId() == android.R.id.content) {
                        // We've found the content parent view, break the loop
                        contentParent = (ViewGroup) rootView;
                        break;
                    }

                    // Keep the reference to the last FrameLayout found
                    contentParent = (ViewGroup) rootView;
                }

                if (rootView != null) {
                    // Move up the view hierarchy
                    ViewParent rootParent = rootView.getParent();
                    rootView = (rootParent instanceof View) ? (View) rootParent : null;
                }
            } while (rootView != null);

            // If the content parent is not found, throw an exception
            if (contentParent == null) {
                throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
            }


            // Inflate the Snackbar view
            LayoutInflater layoutInflater = LayoutInflater.from(contentParent.getContext());
            // Reads two theme attributes from MessageBar.contentStyleAttrs, where getResourceId
            // yields -1 for an unset attribute. The material layout is inflated only when both
            // resolve, and one missing value falls back to the design layout.
            TypedArray typedArray = contentParent.getContext().obtainStyledAttributes(MessageBar.contentStyleAttrs);
            int firstStyleId = typedArray.getResourceId(0, -1);
            int secondStyleId = typedArray.getResourceId(1, -1);
            typedArray.recycle();
            boolean useMaterialLayout;
            if (firstStyleId != -1 && secondStyleId != -1) {
                useMaterialLayout = true;
            } else {
                useMaterialLayout = false;
            }
            SnackbarContentLayout contentLayout = (SnackbarContentLayout) layoutInflater
                    .inflate(useMaterialLayout ? R.layout.mtrl_layout_snackbar_include : R.layout.design_layout_snackbar_include, contentParent, false);

            MessageBar messageBar = new MessageBar(contentParent.getContext(), contentParent, contentLayout, contentLayout);

            // The message and action views are found again as child 0 of messageBar.view, so that
            // child must remain the inflated SnackbarContentLayout.
            TextView messageView = ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getMessageView();
            messageView.setText("New app is ready!");

            // The timeout code below only recalculates durations other than -2, so with this value
            // the record is queued with a timeout of -2.
            messageBar.duration = -2;

            ButtonClickDispatcher installClick = new ButtonClickDispatcher(activity, 16);

            Button actionView = ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView();

            if (TextUtils.isEmpty("Install")) {
                actionView.setVisibility(View.GONE);
                actionView.setOnClickListener(null);
                messageBar.hasAction = false;
            } else {
                messageBar.hasAction = true;
                actionView.setVisibility(View.VISIBLE);
                actionView.setText("Install");
                // The action listener wraps the dispatcher together with the bar, so a tap on
                // Install reaches ButtonClickDispatcher.onClick with index 16 and its default
                // branch.
                actionView.setOnClickListener(new MessageBarActionListener(messageBar, installClick));
            }

            int textColor = this.activity.getResources().getColor(R.color.yellow);
            ((SnackbarContentLayout) messageBar.view.getChildAt(0)).getActionView().setTextColor(textColor);

            MessageBarManager manager = MessageBarManager.getInstance();
            MessageBarCallback callback = messageBar.managerCallback;
            int timeout = -2;
            int duration = messageBar.duration;
            // For other durations, API level Q and later ask the accessibility manager for a
            // recommended timeout, counting controls only when the bar has an action. Older levels
            // keep the duration unless there is an action and touch exploration is on, in which
            // case -2 stays.
            if (duration != -2) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    int flags = (messageBar.hasAction ? AccessibilityManager.FLAG_CONTENT_CONTROLS : 0) | AccessibilityManager.FLAG_CONTENT_ICONS | AccessibilityManager.FLAG_CONTENT_TEXT;
                    timeout = messageBar.accessibilityManager.getRecommendedTimeoutMillis(duration, flags);
                } else if (!messageBar.hasAction || !messageBar.accessibilityManager.isTouchExplorationEnabled()) {
                    timeout = duration;
                }
            }
            // Every read and write of current and next below happens under manager.lock, so the
            // check-then-replace is not interleaved with other holders of the lock.
            synchronized (manager.lock) {
                MessageBarRecord currentRecord;
                // If this bar is already current, only its duration changes: the messages tied to
                // its record are removed and its timeout is rescheduled, and the method returns
                // without queuing.
                if (manager.isCurrent(callback)) {
                    currentRecord = manager.current;
                    currentRecord.duration = timeout;
                    manager.handler.removeCallbacksAndMessages(currentRecord);
                    manager.scheduleTimeout(manager.current);
                    return;
                }

                // A queued record for the same callback is updated in place; otherwise a new
                // record replaces whatever was queued, so at most one bar waits.
                MessageBarRecord nextRecord = manager.next;
                if (nextRecord != null && callback != null && nextRecord.callback.get() == callback) {
                    manager.next.duration = timeout;
                } else {
                    manager.next = new MessageBarRecord(timeout, callback);
                }

                // The next record is shown at once when nothing is current or when cancelling the
                // current one with argument 4 returns false. When cancel returns true, current
                // stays set and next waits.
                if (manager.current == null || !manager.cancel(manager.current, 4)) {
                    manager.current = null;
                    manager.showNext();
                }
            }
        } else if (installState.status == 4) {
            this.activity.removeUpdateListener();
        } else if (installState.status < 1 || installState.status > 3) {
            // Pending (1), downloading (2) and installing (3) are progress and show nothing. Any
            // other value is reported with its number in the toast.
            int installStatus = installState.status;
            Toast.makeText(this.activity.getApplicationContext(), "Unable to install update " + installStatus, Toast.LENGTH_LONG).show();
        }
    }

}
