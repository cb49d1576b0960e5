// Stand-in for the measurement service entry point: the service, its scheduler and where its events are logged.
package measurement;

public class MeasurementEntryPoint {
    public MeasurementService service;
    public final EventLogger events = new EventLogger();
    private final Scheduler scheduler = new Scheduler();

    public Scheduler zzl() {
        return scheduler;
    }
}
