/*
 * Handles the buttons of the logout dialogs that ProfileClickListener builds, choosing by the
 * action number given at construction. Action 0 cancels the dialog, action 1 signs out, and any
 * other value opens a second confirmation before deletion. The profile activity is reached through
 * the held listener.
 */
package app.listeners;

import android.content.DialogInterface;

import compat.AlertBuilder;

import com.selmeno.rewardsbuzz.profile;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {

    public final int action;

    public final ProfileClickListener listener;

    public ProfileDialogClickListener(ProfileClickListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                onClickClose(dialogInterface);
                break;
            case 1:
                onClickLogoutOnly();
                break;
            default:
                onClickLogoutDelete();
                break;
        }
    }

    public final void onClickClose(DialogInterface dialogInterface) {
        dialogInterface.cancel();
    }

    /**
     * Completion of the sign-out task is handled by an AlertBuilder built with this and 1, not by
     * code in this class.
     */
    public final void onClickLogoutOnly() {
        listener.profile.signInClient.signOut().addOnCompleteListener(new AlertBuilder(this, 1));
    }

    /**
     * Deleting needs this second confirmation. The dialog is kept in secondDialogBuilder so it is
     * separate from the first one.
     */
    public final void onClickLogoutDelete() {
        // The positive button of the delete confirmation goes to AccountDialogListener action 1,
        // and close goes to action 0.
        final profile profile = listener.profile;
        profile.secondDialogBuilder = new AlertBuilder(profile);
        profile.secondDialogBuilder.setTitle("Are you sure?");
        profile.secondDialogBuilder.params.message = "You will also loose all your Transaction history," + " just make sure all transactions are completed.";
        profile.secondDialogBuilder.params.cancelable = true;
        profile.secondDialogBuilder.params.positiveText = "Logout & Delete";
        profile.secondDialogBuilder.params.positiveListener = new AccountDialogListener(this, 1);
        profile.secondDialogBuilder.setNegativeButton("close", new AccountDialogListener(this, 0));
        profile.secondDialogBuilder.create().show();
    }
}
