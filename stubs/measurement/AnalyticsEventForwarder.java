// Stand-in for the analytics listener that forwards events to a stream emitter.
package measurement;

import io.reactivex.FlowableEmitter;

public class AnalyticsEventForwarder {
    public final FlowableEmitter emitter;
    public final int kind;

    public AnalyticsEventForwarder(FlowableEmitter emitter, int kind) {
        this.emitter = emitter;
        this.kind = kind;
    }
}
