/*
 * Handles a dialog button click in one of two ways picked by mode: mode 1 casts target to
 * MainActivity, runs its static back-press helper and then finishes it, while mode 0 and any other
 * value just cancel the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import com.selmeno.rewardsbuzz.MainActivity;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int i) {
        this.mode = i;
        this.target = target;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                dialogInterface.cancel();
                break;
            case 1:
                // Target must be a MainActivity in mode 1, or this cast throws ClassCastException.
                MainActivity activity = (MainActivity) this.target;
                MainActivity.performSuperBackPressed(activity);
                activity.finish();
                break;
            default:
                dialogInterface.cancel();
                break;
        }
    }
}
