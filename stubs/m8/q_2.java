// Stand-in for the realtime database's named node: a child key with its node.
package m8;

public final class q_2 {
    public final c_2 a;
    public final t_2 b;

    public q_2(c_2 a, t_2 b) {
        this.a = a;
        this.b = b;
    }
}
