/*
 * Completion callback with two uses chosen by kind. Kind 0 runs after a Login sign-up task. On
 * success it starts an EmailSignUpTask for the string held in data, thanks the user, swaps the
 * layout and opens Currency_Converter; on failure it shows a toast. Any other kind passes the
 * Intent held in data to an IntentHandler context.
 */
package app.listeners;

import android.content.ContextWrapper;
import android.content.Intent;
import android.widget.Toast;

import compat.AlertBuilder;

import com.selmeno.rewardsbuzz.Currency_Converter;
import com.selmeno.rewardsbuzz.Login;
import com.selmeno.rewardsbuzz.R;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;

import signin.AuthRequest;
import signin.EmailSignUpTask;

public final class SignUpCompleteListener implements OnCompleteListener {
    public final int kind;
    public final ContextWrapper context;
    /**
     * The type of data depends on kind: a String for kind 0 and an Intent otherwise. The casts in
     * onComplete fail if kind and data disagree.
     */
    public final Object data;

    public SignUpCompleteListener(ContextWrapper context, Object data, int kind) {
        this.kind = kind;
        this.context = context;
        this.data = data;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0: {
                Login host = (Login) context;
                String prefKey = (String) data;
                if (task.isSuccessful()) {
                    FirebaseAuth auth = host.auth;
                    Preconditions.checkNotEmpty(prefKey);
                    Preconditions.checkNotEmpty(prefKey);
                    AuthRequest request = new AuthRequest(new options.RequestOptions());
                    request.requestType = 1;
                    // The follow-up task runs asynchronously, and AlertBuilder code 0 handles its
                    // result. The toast and screen change below happen right away, without waiting
                    // for it.
                    new EmailSignUpTask(auth, prefKey, request, 1).execute(auth, auth.tenantId, auth.languageCode).addOnCompleteListener(new AlertBuilder(host, 0));
                    Toast.makeText(host.getApplicationContext(), "Thankyou for Signing up", Toast.LENGTH_SHORT).show();
                    host.setContentView(R.layout.activity_premium);
                    host.startActivity(new Intent(host.getApplicationContext(), Currency_Converter.class));
                } else {
                    Toast.makeText(host.getApplicationContext(), "Something Went Wrong", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                intents.IntentHandler host = (intents.IntentHandler) context;
                Intent callback = (Intent) data;
                host.handleIntent(callback);
                return;
            }
        }
    }
}
