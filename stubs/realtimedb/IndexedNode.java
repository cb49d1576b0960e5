// Stand-in for the realtime database's indexed node: a node, the index it is ordered by
// and index data, which this stand-in never builds and only carries along.
package realtimedb;

public final class IndexedNode {
    public final Node node;
    public final Object indexData;
    public final Index index;

    public IndexedNode(Node node, Index index, Object indexData) {
        this.node = node;
        this.indexData = indexData;
        this.index = index;
    }

    /** The node under the default index. */
    public static IndexedNode from(Node node) {
        return new IndexedNode(node, KeyIndex.INSTANCE, null);
    }

    /** The same index over the node with one child replaced (an empty node removes it). */
    public final IndexedNode updateChild(ChildKey key, Node child) {
        return new IndexedNode(node.withChild(key, child), index, null);
    }
}
