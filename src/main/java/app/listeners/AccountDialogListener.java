/*
 * Handles a button of the account dialog. Mode 0 only cancels the dialog. Any other mode asks the
 * Firebase auth backend to delete the signed-in user, and an AlertBuilder with code 3 reacts once
 * that deletion task completes. The user is reached through the owning ProfileDialogClickListener,
 * then its listener, then that listener's profile activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import compat.AlertBuilder;

import com.selmeno.rewardsbuzz.profile;
import com.google.firebase.auth.FirebaseAuth;

import signin.CredentialTask;

public final class AccountDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ProfileDialogClickListener owner;

    public AccountDialogListener(ProfileDialogClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                dialog.cancel();
                return;
            }
            default: {
                ProfileDialogClickListener outer = owner;
                profile host = outer.listener.profile;
                account.CurrentUser currentUser = host.auth.currentUser;
                if (currentUser != null) {
                    // The FirebaseAuth instance is looked up by the user's own app name, so the
                    // deletion runs against the app that holds this user.
                    FirebaseAuth instance = FirebaseAuth.getInstance(platform.AppRegistry.getInstance(((session.UserSession) currentUser).appName));
                    CredentialTask task = new CredentialTask(instance, currentUser);
                    instance.backend.deleteUser(currentUser, task).addOnCompleteListener(new AlertBuilder(this, 3));
                    return;
                }
                // This branch runs only when there is no current user, and the toast shows that
                // user's string form.
                Toast.makeText(host, "" + host.auth.currentUser, Toast.LENGTH_SHORT).show();
                return;
            }
        }
    }
}
