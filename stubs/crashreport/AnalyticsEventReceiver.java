// Stand-in for the crash reporter's analytics receiver, which holds the reporter core.
package crashreport;

public class AnalyticsEventReceiver {
    public final CrashReportCore core;

    public AnalyticsEventReceiver(CrashReportCore core) {
        this.core = core;
    }
}
