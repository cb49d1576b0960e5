// Stand-in for the in-app messaging logger.
package y4;

import android.util.Log;

public final class e_2 {
    public static void q(String message) {
        Log.i("FIAM.Display", message);
    }
}
