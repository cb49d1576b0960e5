// Stand-in for the realtime database's child change event: kind 1 removed, 2 added, 4 changed,
// with the child's old node for a change (what is read of an event here).
package realtimedb;

public final class Change {
    public final int kind;
    public final IndexedNode oldNode;

    public Change(int kind, IndexedNode node, ChildKey key, IndexedNode oldNode) {
        this.kind = kind;
        this.oldNode = oldNode;
    }
}
