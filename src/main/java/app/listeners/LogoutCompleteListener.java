/*
 * Reacts to the end of a sign-in task for the Login_outed activity. On success, kind 0 reads the
 * user's User_details record once under Users and the user's uid, and an ActionHandler with code
 * 29 gets the result. On failure it shows an authentication toast. Any other kind thanks the user
 * and opens Currency_Converter on success, or shows an error toast on failure.
 */
package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import app.rewards.core.ActionHandler;

import com.selmeno.rewardsbuzz.Currency_Converter;
import com.selmeno.rewardsbuzz.Login_outed;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.Objects;

import database.DatabaseReference;
import session.UserSession;
import account.CurrentUser;

public final class LogoutCompleteListener implements OnCompleteListener {
    public final int kind;
    public final Login_outed activity;

    public LogoutCompleteListener(Login_outed activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                Login_outed host = activity;
                if (task.isSuccessful()) {
                    DatabaseReference usersRef = host.databaseRoot.child("Users");
                    CurrentUser currentUser = host.auth.currentUser;
                    // A successful task is expected to leave a signed-in user. Without one this
                    // throws NullPointerException before any database path is built.
                    Objects.requireNonNull(currentUser);
                    DatabaseReference ref = usersRef
                            .child(((UserSession) currentUser).info.uid)
                            .child("User_details");
                    ref.readOnce(new ActionHandler(host, 29));
                } else {
                    Toast.makeText(host.getApplicationContext(), "Authentication failed.", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                Login_outed host = activity;
                if (task.isSuccessful()) {
                    Toast.makeText(host.getApplicationContext(), "Thankyou for Signing up", Toast.LENGTH_SHORT).show();
                    // The converter screen opens on top of this activity, which stays on the back
                    // stack because nothing here finishes it.
                    host.startActivity(new Intent(host.getApplicationContext(), Currency_Converter.class));
                } else {
                    Toast.makeText(host.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
