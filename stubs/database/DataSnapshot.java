// Stand-in for the realtime database's snapshot: the data at one location (or what a query sees
// there) when it was read, with the reference of that location.
package database;

import java.util.ArrayList;
import java.util.List;

import realtimedb.ChildKey;
import realtimedb.IndexedNode;
import realtimedb.NamedNode;
import realtimedb.Path;

import realtimedb.ValueMapper;

public final class DataSnapshot {
    public final IndexedNode indexedNode;
    public final DatabaseReference ref;

    public DataSnapshot(IndexedNode indexedNode, DatabaseReference ref) {
        this.indexedNode = indexedNode;
        this.ref = ref;
    }

    public boolean exists() {
        return !indexedNode.node.isEmpty();
    }

    public DataSnapshot child(String name) {
        DatabaseReference childRef = ref.child(name);
        return new DataSnapshot(IndexedNode.from(indexedNode.node.getChild(new Path(name))), childRef);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (NamedNode child : indexedNode.node) {
            ChildKey key = child.name;
            list.add(new DataSnapshot(IndexedNode.from(child.node), ref.child(key.key)));
        }
        return list;
    }

    /** The value as type: a leaf for String and number types, else a bean built from the children; null when absent. */
    public <T> T getValue(Class<T> type) {
        return ValueMapper.fromNode(indexedNode.node, type);
    }
}
