// Stand-in for the crash reporter task that writes one log line: the elapsed ms since start and the message.
package crashreport;

public class LogLineTask implements Runnable {
    private final CrashReportController controller;
    private final long elapsed;
    private final String message;

    public LogLineTask(CrashReportController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(elapsed + " " + message);
    }
}
