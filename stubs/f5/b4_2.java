// Stand-in for the measurement logger: f carries warnings, u verbose messages.
package f5;

import android.util.Log;

public class b4_2 {
    public final LogChannel f = new LogChannel(Log.WARN);
    public final LogChannel u = new LogChannel(Log.VERBOSE);
}
