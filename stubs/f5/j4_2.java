// Stand-in for the measurement's stored state: the session-start-pending flag r, last activity v, session id w,
// install referrer B. A session times out after 30 minutes without activity.
package f5;

public class j4_2 {
    public final BoolPref r = new BoolPref();
    public final LongPref v = new LongPref();
    public final LongPref w = new LongPref();
    public final StrPref B = new StrPref();
    public long timeoutMillis = 1800000L;

    public boolean u(long now) {
        return now - v.value > timeoutMillis;
    }
}
