// Stand-in for the auth service's callback that signs a deleted user out of its auth instance.
package signin;

import com.google.firebase.auth.FirebaseAuth;

import account.CurrentUser;

public final class CredentialTask {
    private final FirebaseAuth auth;
    private final CurrentUser user;

    public CredentialTask(FirebaseAuth auth, CurrentUser user) {
        this.auth = auth;
        this.user = user;
    }

    /** Clears the auth's current user when it is the deleted one. */
    public void userDeleted() {
        if (auth.currentUser == user) {
            auth.signOut();
        }
    }
}
