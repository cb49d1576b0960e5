// Stand-in for the crash reporter core: its start time (ms) and its controller.
package q7;

public class q_2 {
    public final long d;
    public final n_2 g;

    public q_2(long startTime, n_2 controller) {
        this.d = startTime;
        this.g = controller;
    }
}
