// Stand-in for the measurement event logger: keeps the events logged and the user properties set.
package measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventLogger {
    public final List<Event> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public void logEvent(String origin, String name, Bundle params, boolean b1, boolean b2, long time) {
        logEvent(origin, name, params, time);
    }

    public void logEvent(String origin, String name, Bundle params, long time) {
        events.add(new Event(origin, name, params, time));
    }

    public void setUserProperty(String origin, String name, Object value, long time) {
        userProperties.put(name, value);
    }

    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;
        public final long time;

        Event(String origin, String name, Bundle params, long time) {
            this.origin = origin;
            this.name = name;
            this.params = params;
            this.time = time;
        }
    }
}
