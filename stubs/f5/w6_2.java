// Stand-in for the measurement session manager: the service a, its stored state, event logger and session tracker.
package f5;

public class w6_2 {
    public final Object a;
    private final j4_2 state = new j4_2();
    private final r5_2 events = new r5_2();
    private final SessionTracker tracker = new SessionTracker();

    public w6_2(a5_2 service) {
        this.a = service;
    }

    // Worker-thread check of the library; the stand-in runs everything on the caller's thread.
    public void o() {
    }

    // Initialisation check of the library; the stand-in is ready once built.
    public void y() {
    }

    public j4_2 m() {
        return state;
    }

    public b4_2 zzj() {
        return ((a5_2) a).p;
    }

    public r5_2 r() {
        return events;
    }

    public a5_2 k() {
        return (a5_2) a;
    }

    public SessionTracker p() {
        return tracker;
    }
}
