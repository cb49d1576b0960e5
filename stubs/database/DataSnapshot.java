// Stand-in for the realtime database's snapshot: the data at one location (or what a query sees
// there) when it was read, with the reference of that location.
package database;

import java.util.ArrayList;
import java.util.List;

import m8.c_2;
import m8.m_2;
import m8.q_2;

import realtimedb.ValueMapper;

public final class DataSnapshot {
    public final m_2 indexedNode;
    public final DatabaseReference ref;

    public DataSnapshot(m_2 indexedNode, DatabaseReference ref) {
        this.indexedNode = indexedNode;
        this.ref = ref;
    }

    public boolean exists() {
        return !indexedNode.a.isEmpty();
    }

    public DataSnapshot child(String name) {
        DatabaseReference childRef = ref.child(name);
        return new DataSnapshot(m_2.v(indexedNode.a.s(new e8.f_2(name))), childRef);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (q_2 child : indexedNode.a) {
            c_2 key = child.a;
            list.add(new DataSnapshot(m_2.v(child.b), ref.child(key.key)));
        }
        return list;
    }

    /** The value as type: a leaf for String and number types, else a bean built from the children; null when absent. */
    public <T> T getValue(Class<T> type) {
        return ValueMapper.fromNode(indexedNode.a, type);
    }
}
