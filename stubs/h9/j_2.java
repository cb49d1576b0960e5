// Stand-in for the reCAPTCHA call wrapper: makes the wrapped call with the token it is given.
package h9;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class j_2 {
    public Task S(String token) {
        return Tasks.forResult(token);
    }
}
