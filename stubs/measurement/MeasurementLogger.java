// Stand-in for the measurement logger: warnings and verbose messages.
package measurement;

import android.util.Log;

public class MeasurementLogger {
    public final LogChannel warn = new LogChannel(Log.WARN);
    public final LogChannel verbose = new LogChannel(Log.VERBOSE);
}
