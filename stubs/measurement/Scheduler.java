// Stand-in for the measurement worker: runs each task in the order given.
package measurement;

public class Scheduler {
    public void submit(Runnable task) {
        task.run();
    }
}
