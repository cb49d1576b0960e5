// Stand-in for the in-app messaging headless logger.
package inappmessaging;

import android.util.Log;

public final class HeadlessLogger {
    public static void log(String message) {
        Log.i("FIAM.Headless", message);
    }
}
