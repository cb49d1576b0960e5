/*
 * Routes clicks from the amount cards and the update bar through one listener class whose
 * constructor index picks the action. Indices 0 and 7 to 13 end in activity.onClick_rupee, and
 * indices 1 to 6, 14 and 15 end in activity.onClick_dollar. Every other index, such as the 16
 * given by InstallStateHandler, starts completing an in-app update. PurchaseCallbacks picks each
 * card's index from the stored currency, so the card-to-index table there and the switch here must
 * stay in step.
 */
package app.listeners;

import android.view.View;

import com.selmeno.rewardsbuzz.MainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;

import appupdate.UpdateManager;
import appupdate.UpdateService;
import appupdate.UpdateTask;
import appupdateservice.ServiceConnector;

public final class ButtonClickDispatcher implements View.OnClickListener {

    public final MainActivity activity;

    /**
     * Fixed at construction and read on every click to choose the branch, so one instance never
     * changes its action.
     */
    public final int index;

    public ButtonClickDispatcher(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Each case hands the click to a per-card method together with the stored activity, and
        // the clicked view is forwarded to the activity method unchanged.
        switch (this.index) {
            case 0: {
                this.onEuroCard10Click(this.activity, view);
                break;
            }
            case 1: {
                this.onDollarCard60Click(this.activity, view);
                break;
            }
            case 2: {
                this.onDollarCard80Click(this.activity, view);
                break;
            }
            case 3: {
                this.onDollarCard100Click(this.activity, view);
                break;
            }
            case 4: {
                this.onDollarCard150Click(this.activity, view);
                break;
            }
            case 5: {
                this.onDollarCard500Click(this.activity, view);
                break;
            }
            case 6: {
                this.onDollarCard1000Click(this.activity, view);
                break;
            }
            case 7: {
                this.onEuroCard30Click(this.activity, view);
                break;
            }
            case 8: {
                this.onEuroCard60Click(this.activity, view);
                break;
            }
            case 9: {
                this.onEuroCard80Click(this.activity, view);
                break;
            }
            case 10: {
                this.onEuroCard100Click(this.activity, view);
                break;
            }
            case 11: {
                this.onEuroCard150Click(this.activity, view);
                break;
            }
            case 12: {
                this.onEuroCard500Click(this.activity, view);
                break;
            }
            case 13: {
                this.onEuroCard1000Click(this.activity, view);
                break;
            }
            case 14: {
                this.onDollarCard10Click(this.activity, view);
                break;
            }
            case 15: {
                this.onDollarCard30Click(this.activity, view);
                break;
            }
            // Catches every index outside 0 to 15, negatives included, so a new card index needs
            // its own case or it will land here.
            default: {
                this.onCompleteUpdateClick(this.activity, view);
            }
        }
    }

    /**
     * The dollar handlers for 14, 15 and 1 to 6 all make the same call; the separate methods only
     * keep each card's entry point apart.
     */
    public void onDollarCard10Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard30Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    /**
     * Does nothing when appUpdateManager is null. When the service has no connector it reports not
     * connected instead of posting.
     */
    public void onCompleteUpdateClick(MainActivity mainActivity, View view) {

        // The manager is read from the activity on each click rather than stored here, so whatever
        // value the activity holds at that moment is used.
        UpdateManager defaultManager = mainActivity.appUpdateManager;
        if (defaultManager != null) {
            String packageName = defaultManager.context.getPackageName();
            UpdateService inAppUpdateManager = defaultManager.service;
            ServiceConnector managerOrNull = inAppUpdateManager.connector;
            if (managerOrNull == null) {
                UpdateService.failNotConnected();
            } else {
                // The package name taken from the manager's context is both logged and passed into
                // the completion task.
                Object[] objArr = {packageName};
                UpdateService.logger.info("completeUpdate(%s)", objArr);
                // The same completion source fills both result slots of both tasks, so they all
                // report to one Task.
                TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                UpdateTask completeTask = new UpdateTask(inAppUpdateManager, taskCompletionSource, taskCompletionSource, packageName, 1);
                // The kind-1 task is wrapped in a kind-2 task bound to the connector, and only the
                // wrapper is posted, so the work runs on the connector handler's thread rather
                // than during the click.
                UpdateTask postedTask = new UpdateTask(managerOrNull, taskCompletionSource, taskCompletionSource, completeTask, 2);
                managerOrNull.getHandler().post(postedTask);
                // The returned Task is not kept, so no result or failure of the completion comes
                // back to this class.
                taskCompletionSource.getTask();
            }
        }
    }

    /**
     * Index 0 and the euro handlers for 7 to 13 all forward to onClick_rupee with the clicked
     * view.
     */
    public void onEuroCard10Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onDollarCard60Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard80Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard100Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard150Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard500Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onDollarCard1000Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_dollar(view);
    }

    public void onEuroCard30Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard60Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard80Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard100Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard150Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard500Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }

    public void onEuroCard1000Click(MainActivity mainActivity, View view) {
        mainActivity.onClick_rupee(view);
    }
}
