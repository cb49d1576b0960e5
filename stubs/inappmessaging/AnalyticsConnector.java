// Stand-in for the analytics connector: registers one event listener per origin and returns its handle.
package inappmessaging;

import measurement.AnalyticsEventForwarder;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsConnector {
    public final Map<String, AnalyticsEventForwarder> listeners = new HashMap<>();

    public Object registerListener(String origin, AnalyticsEventForwarder listener) {
        listeners.put(origin, listener);
        return origin;
    }
}
