// Stand-in for the realtime database's node filter: applies child, priority and full-node updates
// to an indexed node and reports the child changes to an accumulator.
package k8;

import androidx.lifecycle.x_2;

import e8.f_2;

import m8.c_2;
import m8.l_2;
import m8.m_2;
import m8.t_2;

public interface b_2 {
    m_2 d(m_2 snap, c_2 childKey, t_2 newChild, f_2 childPath, a_2 source, x_2 accumulator);

    m_2 j(m_2 snap, t_2 priority);

    m_2 l(m_2 oldSnap, m_2 newSnap, x_2 accumulator);

    l_2 i();

    b_2 e();

    boolean g();
}
