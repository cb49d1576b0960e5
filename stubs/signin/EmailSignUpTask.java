// Stand-in for the auth service's e-mail sign-up request: no mail service exists here, so it
// accepts any non-empty address and rejects an empty one.
package signin;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;

public final class EmailSignUpTask {
    private final String email;

    public EmailSignUpTask(FirebaseAuth auth, String email, AuthRequest request, int kind) {
        this.email = email;
    }

    public Task<Void> execute(FirebaseAuth auth, String tenantId, String languageCode) {
        if (TextUtils.isEmpty(email)) {
            return Tasks.forException(new FirebaseException("An e-mail address is required"));
        }
        return Tasks.forResult(null);
    }
}
