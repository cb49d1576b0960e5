// Stand-in for the realtime database's query: a location, optionally ordered by one child key
// and kept to the children whose value there equals a given string. Children stay in key order.
package database;


import realtimedb.Path;

import realtimedb.NamedNode;
import realtimedb.Node;

import realtimedb.DatabaseProvider;

public class Query {
    protected final Path path;
    private final String orderBy;
    private final String equalTo;

    public Query(Path path, String orderBy, String equalTo) {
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
    public Node view(Node root) {
        Node node = root.getChild(path);
        if (equalTo == null) {
            return node;
        }
        Path key = new Path(orderBy);
        Node result = Node.EMPTY;
        for (NamedNode child : node) {
            if (equalTo.equals(child.node.getChild(key).getValue())) {
                result = result.withChild(child.name, child.node);
            }
        }
        return result;
    }

    /** The reference of this query's location. */
    public DatabaseReference reference() {
        return new DatabaseReference(path);
    }
}
