// Stand-in for an App Check token result: the token and the error it came with, if any.
package signin;

import com.google.firebase.FirebaseException;

public class AppCheckTokenResult {
    public final String token;
    public final FirebaseException error;

    public AppCheckTokenResult(String token, FirebaseException error) {
        this.token = token;
        this.error = error;
    }
}
