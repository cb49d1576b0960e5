// Stand-in for the crash reporter controller: a worker for its tasks and the log that breadcrumbs go to.
package q7;

import java.util.ArrayList;
import java.util.List;

public class n_2 {
    public final TaskWorker e = new TaskWorker();
    public final List<String> log = new ArrayList<>();
}
