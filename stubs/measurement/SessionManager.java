// Stand-in for the measurement session manager: the service, its stored state, event logger and session tracker.
package measurement;

public class SessionManager {
    public final Object service;
    private final MeasurementState state = new MeasurementState();
    private final EventLogger events = new EventLogger();
    private final SessionTracker tracker = new SessionTracker();

    public SessionManager(MeasurementService service) {
        this.service = service;
    }

    // Worker-thread check of the library; the stand-in runs everything on the caller's thread.
    public void checkOnWorkerThread() {
    }

    // Initialisation check of the library; the stand-in is ready once built.
    public void checkInitialized() {
    }

    public MeasurementState state() {
        return state;
    }

    public MeasurementLogger zzj() {
        return ((MeasurementService) service).logger;
    }

    public EventLogger eventLogger() {
        return events;
    }

    public MeasurementService config() {
        return (MeasurementService) service;
    }

    public SessionTracker sessionTracker() {
        return tracker;
    }
}
