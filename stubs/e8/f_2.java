// Stand-in for the realtime database's path: the child keys from the root, "a/b/c" form.
package e8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import m8.c_2;

public final class f_2 {
    public final List<c_2> keys;

    public f_2(String path) {
        this(new ArrayList<>(), path);
    }

    private f_2(List<c_2> start, String path) {
        List<c_2> list = new ArrayList<>(start);
        for (String part : path.split("/")) {
            if (!part.isEmpty()) {
                list.add(new c_2(part));
            }
        }
        keys = Collections.unmodifiableList(list);
    }

    /** The path below this one; path may hold several keys ("a/b"). */
    public f_2 child(String path) {
        return new f_2(keys, path);
    }
}
