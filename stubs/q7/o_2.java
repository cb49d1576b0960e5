// Stand-in for the crash reporter's analytics receiver, which holds the reporter core.
package q7;

public class o_2 {
    public final q_2 a;

    public o_2(q_2 core) {
        this.a = core;
    }
}
