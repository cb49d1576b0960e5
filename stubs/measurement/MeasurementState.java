// Stand-in for the measurement's stored state: the session-start-pending flag, last activity, session id,
// install referrer. A session times out after 30 minutes without activity.
package measurement;

public class MeasurementState {
    public final BoolPref sessionStartPending = new BoolPref();
    public final LongPref lastActivity = new LongPref();
    public final LongPref sessionId = new LongPref();
    public final StrPref installReferrer = new StrPref();
    public long timeoutMillis = 1800000L;

    public boolean isSessionTimedOut(long now) {
        return now - lastActivity.value > timeoutMillis;
    }
}
