// Stand-in for one measurement log level: keeps each message and writes it to the Android log.
package measurement;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class LogChannel {
    public final int priority;
    public final List<String> messages = new ArrayList<>();

    public LogChannel(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        messages.add(message);
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object arg) {
        log(message + ", " + arg);
    }
}
