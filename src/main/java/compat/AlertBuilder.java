/*
 * Plays one of two parts, chosen by constructor. Built with a Context, it collects dialog settings
 * in an AlertParams, and create turns them into an androidx AlertDialog. Built with a target and
 * role, it is a Task completion listener whose params stay null, and onComplete casts target by
 * role. Role 1 signs the profile screen's Firebase user out. Roles other than 0 and 1 sign out of
 * the sign-in client only on success, and both sign-out paths end in openSignedOut.
 */
package compat;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.listeners.AccountDialogListener;
import app.listeners.ProfileDialogClickListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selmeno.rewardsbuzz.Login_outed;
import com.selmeno.rewardsbuzz.profile;


/**
 * Alert dialog builder (constructor with a context), and completion listener chosen by role
 * (constructor with a target): 0 the sign-up e-mail task of Login, 1 "Logout only", 3 "Logout &
 * Delete".
 */
public final class AlertBuilder implements OnCompleteListener {

    public final int role;
    public final Object target;
    public AlertParams params;

    /**
     * Only this constructor creates params; setTitle, setNegativeButton and create all read it, so
     * they work only on objects built here.
     */
    public AlertBuilder(Context context) {
        this.role = -1;
        this.target = context;
        this.params = new AlertParams(context);
    }

    public AlertBuilder(Object target, int role) {
        this.role = role;
        this.target = target;
    }

    public final AlertBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    public final AlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.negativeText = text;
        params.negativeListener = listener;
        return this;
    }

    public final AlertDialog create() {
        // AlertParams starts with cancelable true and checkedItem -1, so settings left unset give
        // a cancelable dialog with no item pre-checked.
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context)
                .setTitle(params.title)
                .setMessage(params.message)
                .setCancelable(params.cancelable)
                .setPositiveButton(params.positiveText, params.positiveListener)
                .setNegativeButton(params.negativeText, params.negativeListener)
                .setNeutralButton(params.neutralText, params.neutralListener);
        // Items are added only when present. singleChoice gives radio-style items with checkedItem
        // selected, otherwise a plain list; both send clicks to itemListener.
        if (params.items != null) {
            if (params.singleChoice) {
                builder.setSingleChoiceItems(params.items, params.checkedItem, params.itemListener);
            } else {
                builder.setItems(params.items, params.itemListener);
            }
        }
        return builder.create();
    }

    @Override
    public final void onComplete(Task task) {
        switch (role) {
            // Role 0 only logs a failure; success and failure both return without touching any
            // screen.
            case 0:
                // The sign-up screen has already thanked the user and moved on.
                if (!task.isSuccessful()) {
                    Log.w("SignUp", "e-mail action failed", task.getException());
                }
                return;
            case 1: {
                // Reaches the profile screen through the dialog listener chain:
                // ProfileDialogClickListener, its listener, then that listener's profile.
                profile host = ((ProfileDialogClickListener) target).listener.profile;
                // Role 1 signs out of Firebase without checking whether the task succeeded.
                host.auth.signOut();
                openSignedOut(host);
                return;
            }
            default: {
                // Role 3, and any role other than 0 and 1, goes through AccountDialogListener's
                // owner, one level deeper than role 1.
                profile host = ((AccountDialogListener) target).owner.listener.profile;
                if (task.isSuccessful()) {
                    // Signing out of the sign-in client and leaving the screen happen only when
                    // the task succeeded.
                    host.signInClient.signOut();
                    openSignedOut(host);
                } else {
                    // String.valueOf shows a null message as the text "null".
                    Toast.makeText(host, String.valueOf(task.getException().getMessage()), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    private static void openSignedOut(profile host) {
        Intent intent = new Intent(host, Login_outed.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the signed-out screen
        // cannot return to signed-in screens; finish also closes the profile screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        host.startActivity(intent);
        host.finish();
    }
}
