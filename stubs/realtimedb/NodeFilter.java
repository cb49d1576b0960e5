// Stand-in for the realtime database's node filter: applies child, priority and full-node updates
// to an indexed node and reports the child changes to an accumulator.
package realtimedb;

public interface NodeFilter {
    IndexedNode updateChild(IndexedNode snap, ChildKey childKey, Node newChild, Path childPath, CompleteChildSource source, ChildChangeAccumulator accumulator);

    IndexedNode updatePriority(IndexedNode snap, Node priority);

    IndexedNode updateFullNode(IndexedNode oldSnap, IndexedNode newSnap, ChildChangeAccumulator accumulator);

    Index getIndex();

    NodeFilter getIndexedFilter();

    boolean filtersNodes();
}
