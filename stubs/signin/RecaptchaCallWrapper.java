// Stand-in for the reCAPTCHA call wrapper: makes the wrapped call with the token it is given.
package signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RecaptchaCallWrapper {
    public Task call(String token) {
        return Tasks.forResult(token);
    }
}
