// Stand-in for the analytics listener that forwards events to a stream emitter.
package measurement;

public class AnalyticsEventForwarder {
    public final qb.i_2 emitter;
    public final int kind;

    public AnalyticsEventForwarder(qb.i_2 emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }
}
