// Stand-in for the analytics listener that forwards events to a stream emitter.
package f5;

public class i_2 {
    public final qb.i_2 emitter;
    public final int kind;

    public i_2(qb.i_2 emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }
}
