// Stand-in for the realtime database's node: the empty node, a leaf holding a value (String or
// Double), or children sorted by key. Nodes never change; every update returns a new one.
package realtimedb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public final class Node implements Iterable<NamedNode> {
    public static final Node EMPTY = new Node(null, new TreeMap<>(), null);

    private final Object value;
    private final TreeMap<ChildKey, Node> children;
    private final Node priority;

    private Node(Object value, TreeMap<ChildKey, Node> children, Node priority) {
        this.value = value;
        this.children = children;
        this.priority = priority;
    }

    public static Node leaf(Object value) {
        return value == null ? EMPTY : new Node(value, new TreeMap<>(), null);
    }

    /** The leaf value, or null for the empty node and for nodes with children. */
    public Object getValue() {
        return value;
    }

    /** Immediate child, or the empty node when there is none. */
    public Node getImmediateChild(ChildKey key) {
        Node child = children.get(key);
        return child == null ? EMPTY : child;
    }

    /** The node at path below this one. */
    public Node getChild(Path path) {
        Node node = this;
        for (ChildKey key : path.keys) {
            node = node.getImmediateChild(key);
        }
        return node;
    }

    public boolean isEmpty() {
        return value == null && children.isEmpty();
    }

    public boolean hasChild(ChildKey key) {
        return children.containsKey(key);
    }

    /** True for a leaf holding a value. */
    public boolean isLeafNode() {
        return value != null;
    }

    public Node updatePriority(Node newPriority) {
        return new Node(value, children, newPriority);
    }

    public int getChildCount() {
        return children.size();
    }

    /** The children in key order; a leaf has none. */
    @Override
    public Iterator<NamedNode> iterator() {
        List<NamedNode> list = new ArrayList<>();
        for (Map.Entry<ChildKey, Node> entry : children.entrySet()) {
            list.add(new NamedNode(entry.getKey(), entry.getValue()));
        }
        return Collections.unmodifiableList(list).iterator();
    }

    /** This node with one child set; an empty node removes the child. A leaf turns into a parent. */
    public Node withChild(ChildKey key, Node node) {
        TreeMap<ChildKey, Node> map = new TreeMap<>(children);
        if (node.isEmpty()) {
            map.remove(key);
        } else {
            map.put(key, node);
        }
        return map.isEmpty() ? EMPTY : new Node(null, map, priority);
    }

    /** This node with the node at path replaced. */
    public Node withPath(Path path, Node node) {
        return withPath(path.keys, 0, node);
    }

    private Node withPath(List<ChildKey> keys, int from, Node node) {
        if (from == keys.size()) {
            return node;
        }
        ChildKey key = keys.get(from);
        return withChild(key, getImmediateChild(key).withPath(keys, from + 1, node));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Node)) {
            return false;
        }
        Node other = (Node) o;
        return Objects.equals(value, other.value) && children.equals(other.children) && Objects.equals(priority, other.priority);
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, children, priority);
    }
}
