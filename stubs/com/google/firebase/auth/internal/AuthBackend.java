// Stand-in for the auth service's account back end: deletes a user account.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import account.CurrentUser;

import signin.CredentialTask;

public final class AuthBackend {

    /** Deletes user; task then signs it out of the auth instance it came from. */
    public Task<Void> deleteUser(CurrentUser user, CredentialTask task) {
        task.userDeleted();
        return Tasks.forResult(null);
    }
}
