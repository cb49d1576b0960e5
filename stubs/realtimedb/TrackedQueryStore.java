// Stand-in for the tracked-query store: keeps the last saved copy of each query by id.
package realtimedb;

import java.util.HashMap;
import java.util.Map;

public class TrackedQueryStore {
    public final Map<Long, TrackedQuery> saved = new HashMap<>();

    public void saveTrackedQuery(TrackedQuery query) {
        saved.put(query.id, query);
    }
}
