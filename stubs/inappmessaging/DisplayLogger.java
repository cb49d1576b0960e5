// Stand-in for the in-app messaging logger.
package inappmessaging;

import android.util.Log;

public final class DisplayLogger {
    public static void log(String message) {
        Log.i("FIAM.Display", message);
    }
}
