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
    public final m_2 a;
    public final z7.c_2 b;

    public DataSnapshot(m_2 a, z7.c_2 b) {
        this.a = a;
        this.b = b;
    }

    public boolean exists() {
        return !a.a.isEmpty();
    }

    public DataSnapshot child(String name) {
        z7.c_2 ref = b.j(name);
        return new DataSnapshot(m_2.v(a.a.s(new e8.f_2(name))), ref);
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        for (q_2 child : a.a) {
            c_2 key = child.a;
            list.add(new DataSnapshot(m_2.v(child.b), b.j(key.key)));
        }
        return list;
    }

    /** The value as type: a leaf for String and number types, else a bean built from the children; null when absent. */
    public <T> T getValue(Class<T> type) {
        return ValueMapper.fromNode(a.a, type);
    }
}
