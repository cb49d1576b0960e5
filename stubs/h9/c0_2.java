// Stand-in for the in-app messaging headless logger.
package h9;

import android.util.Log;

public final class c0_2 {
    public static void r(String message) {
        Log.i("FIAM.Headless", message);
    }
}
