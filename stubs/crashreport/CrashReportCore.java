// Stand-in for the crash reporter core: its start time (ms) and its controller.
package crashreport;

public class CrashReportCore {
    public final long startTime;
    public final CrashReportController controller;

    public CrashReportCore(long startTime, CrashReportController controller) {
        this.startTime = startTime;
        this.controller = controller;
    }
}
