// Stand-in for Google Sign-In's client: opens the stand-in sign-in screen and signs out.
package signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import accountstore.AccountStore;

public final class GoogleAccountClient {
    private final Activity activity;

    /**
     * The options are dropped; the real client builds its sign-in request from them.
     */
    public GoogleAccountClient(Activity activity, GoogleSignInOptions options) {
        this.activity = activity;
    }

    public Intent getSignInIntent() {
        return new Intent(activity, SignInHubActivity.class);
    }

    /** Forgets the stored Google account. */
    public Task<Void> signOut() {
        AccountStore store = AccountStore.getInstance(activity);
        synchronized (store) {
            store.account = null;
        }
        return Tasks.forResult(null);
    }
}
