// Stand-in for the tracked-query store: keeps the last saved copy of each query by id.
package q7;

import java.util.HashMap;
import java.util.Map;

public class g_2 {
    public final Map<Long, g8.c_2> saved = new HashMap<>();

    public void n(g8.c_2 query) {
        saved.put(query.a, query);
    }
}
