// Stand-in for the realtime database's child change event: kind 1 removed, 2 added, 4 changed,
// with the child's old node for a change (what is read of an event here).
package j8;

import m8.c_2;
import m8.m_2;

public final class b_2 {
    public final int kind;
    public final m_2 oldNode;

    public b_2(int kind, m_2 node, c_2 key, m_2 oldNode) {
        this.kind = kind;
        this.oldNode = oldNode;
    }
}
