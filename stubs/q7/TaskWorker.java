// Stand-in for the crash reporter's background worker: runs each task in the order given.
package q7;

public class TaskWorker {
    public void J(Runnable task) {
        task.run();
    }
}
