// Stand-in for the realtime database's child change accumulator: collects the events a node
// filter reports, in order.
package realtimedb;

import java.util.ArrayList;
import java.util.List;

public final class ChildChangeAccumulator {
    public final List<Change> changes = new ArrayList<>();

    public void trackChildChange(Change change) {
        changes.add(change);
    }
}
