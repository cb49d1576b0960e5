// Stand-in for the realtime database's indexed node: a node (a), the index it is ordered by (c)
// and index data (b), which this stand-in never builds and only carries along.
package m8;

public final class m_2 {
    public final t_2 a;
    public final Object b;
    public final l_2 c;

    public m_2(t_2 a, l_2 c, Object b) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** The node under the default index. */
    public static m_2 v(t_2 node) {
        return new m_2(node, k_2.e, null);
    }

    /** The same index over the node with one child replaced (an empty node removes it). */
    public final m_2 w(c_2 key, t_2 node) {
        return new m_2(a.withChild(key, node), c, null);
    }
}
