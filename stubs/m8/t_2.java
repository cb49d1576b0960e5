// Stand-in for the realtime database's node: the empty node, a leaf holding a value (String or
// Double), or children sorted by key. Nodes never change; every update returns a new one.
package m8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import e8.f_2;

public final class t_2 implements Iterable<q_2> {
    public static final t_2 EMPTY = new t_2(null, new TreeMap<>(), null);

    private final Object value;
    private final TreeMap<c_2, t_2> children;
    private final t_2 priority;

    private t_2(Object value, TreeMap<c_2, t_2> children, t_2 priority) {
        this.value = value;
        this.children = children;
        this.priority = priority;
    }

    public static t_2 leaf(Object value) {
        return value == null ? EMPTY : new t_2(value, new TreeMap<>(), null);
    }

    /** The leaf value, or null for the empty node and for nodes with children. */
    public Object getValue() {
        return value;
    }

    /** Immediate child, or the empty node when there is none. */
    public t_2 l(c_2 key) {
        t_2 child = children.get(key);
        return child == null ? EMPTY : child;
    }

    /** The node at path below this one. */
    public t_2 s(f_2 path) {
        t_2 node = this;
        for (c_2 key : path.keys) {
            node = node.l(key);
        }
        return node;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean t(c_2 key) {
        return children.containsKey(key);
    }

    /** True for a leaf holding a value. */
    public boolean m() {
        return value != null;
    }

    public t_2 q(t_2 newPriority) {
        return new t_2(value, children, newPriority);
    }

    public int n() {
        return children.size();
    }

    /** The children in key order; a leaf has none. */
    @Override
    public Iterator<q_2> iterator() {
        List<q_2> list = new ArrayList<>();
        for (Map.Entry<c_2, t_2> entry : children.entrySet()) {
            list.add(new q_2(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(list).iterator();
    }

    /** This node with one child set; an empty node removes the child. A leaf turns into a parent. */
    public t_2 withChild(c_2 key, t_2 node) {
        TreeMap<c_2, t_2> map = new TreeMap<>(children);
        if (node.isEmpty()) {
            map.remove(key);
        } else {
            map.put(key, node);
        }
        return map.isEmpty() ? EMPTY : new t_2(null, map, priority);
    }

    /** This node with the node at path replaced. */
    public t_2 withPath(f_2 path, t_2 node) {
        return withPath(path.keys, 0, node);
    }

    private t_2 withPath(List<c_2> keys, int from, t_2 node) {
        if (from == keys.size()) {
            return node;
        }
        c_2 key = keys.get(from);
        return withChild(key, l(key).withPath(keys, from + 1, node));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof t_2)) {
            return false;
        }
        t_2 other = (t_2) o;
        return Objects.equals(value, other.value) && children.equals(other.children) && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }
}
