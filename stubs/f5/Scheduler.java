// Stand-in for the measurement worker: runs each task in the order given.
package f5;

public class Scheduler {
    public void x(Runnable task) {
        task.run();
    }
}
