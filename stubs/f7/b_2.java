// Stand-in for an App Check token result: the token a and the error b it came with, if any.
package f7;

import com.google.firebase.FirebaseException;

public class b_2 {
    public final String a;
    public final FirebaseException b;

    public b_2(String token, FirebaseException error) {
        this.a = token;
        this.b = error;
    }
}
