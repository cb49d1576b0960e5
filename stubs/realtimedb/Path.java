// Stand-in for the realtime database's path: the child keys from the root, "a/b/c" form.
package realtimedb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Path {
    public final List<ChildKey> keys;

    public Path(String path) {
        this(new ArrayList<>(), path);
    }

    private Path(List<ChildKey> start, String path) {
        List<ChildKey> list = new ArrayList<>(start);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(new ChildKey(part));
            }
        }
        keys = Collections.unmodifiableList(list);
    }

    /** The path below this one; path may hold several keys ("a/b"). */
    public Path child(String path) {
        return new Path(keys, path);
    }
}
