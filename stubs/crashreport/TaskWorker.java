// Stand-in for the crash reporter's background worker: runs each task in the order given.
package crashreport;

public class TaskWorker {
    public void submit(Runnable task) {
        task.run();
    }
}
