// Stand-in for the crash reporter task that writes one log line: the elapsed ms since start and the message.
package q7;

public class l_2 implements Runnable {
    private final n_2 controller;
    private final long elapsed;
    private final String message;

    public l_2(n_2 controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        controller.log.add(elapsed + " " + message);
    }
}
