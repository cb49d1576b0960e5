// Stand-in for the realtime database's query: a location, optionally ordered by one child key
// and kept to the children whose value there equals a given string. Children stay in key order.
package database;


import e8.f_2;

import m8.q_2;
import m8.t_2;

import realtimedb.DatabaseProvider;

public class Query {
    protected final f_2 path;
    private final String orderBy;
    private final String equalTo;

    public Query(f_2 path, String orderBy, String equalTo) {
        this.path = path;
        this.orderBy = orderBy;
        this.equalTo = equalTo;
    }

    /** equalTo: keeps the children whose ordered-by child equals value. */
    public Query equalTo(String value) {
        return new Query(path, orderBy, value);
    }

    /** Sends a snapshot now and again after every later change of what this query sees. */
    public void listen(DataListener listener) {
        DatabaseProvider.getInstance().listen(this, listener, true);
    }

    public void readOnce(DataListener listener) {
        DatabaseProvider.getInstance().listen(this, listener, false);
    }

    /** What this query sees in the tree under root. */
    public t_2 view(t_2 root) {
        t_2 node = root.s(path);
        if (equalTo == null) {
            return node;
        }
        f_2 key = new f_2(orderBy);
        t_2 result = t_2.EMPTY;
        for (q_2 child : node) {
            if (equalTo.equals(child.b.s(key).getValue())) {
                result = result.withChild(child.a, child.b);
            }
        }
        return result;
    }

    /** The reference of this query's location. */
    public DatabaseReference reference() {
        return new DatabaseReference(path);
    }
}
