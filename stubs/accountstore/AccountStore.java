// Stand-in for Google Sign-In's account storage: the last signed-in Google account, kept in
// memory for the process (the context is not needed).
package accountstore;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountStore {
    private static final AccountStore instance = new AccountStore();

    public GoogleSignInAccount account;

    private AccountStore() {
    }

    public static AccountStore getInstance(Context context) {
        return instance;
    }
}
