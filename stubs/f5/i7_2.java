// Stand-in for the measurement service entry point: the service s, its scheduler and where its events are logged.
package f5;

public class i7_2 {
    public a5_2 s;
    public final r5_2 events = new r5_2();
    private final Scheduler scheduler = new Scheduler();

    public Scheduler zzl() {
        return scheduler;
    }
}
