// Stand-in for a host that keeps the callbacks registered with it.
package component;

import java.util.ArrayList;
import java.util.List;

public class ComponentHost implements plugin.PluginHandle {
    public final List<Object> callbacks = new ArrayList<>();

    public void addCallback(Object callback) {
        callbacks.add(callback);
    }
}
