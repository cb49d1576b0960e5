// Stand-in for the analytics connector: registers one event listener per origin and returns its handle.
package inappmessaging;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnector {
    public final Map<String, f5.i_2> listeners = new HashMap<>();

    public Object registerListener(String origin, f5.i_2 listener) {
        listeners.put(origin, listener);
        return origin;
    }
}
