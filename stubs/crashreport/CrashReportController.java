// Stand-in for the crash reporter controller: a worker for its tasks and the log that breadcrumbs go to.
package crashreport;

import java.util.ArrayList;
import java.util.List;

public class CrashReportController {
    public final TaskWorker worker = new TaskWorker();
    public final List<String> log = new ArrayList<>();
}
