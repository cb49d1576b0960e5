/*
 * Links a java.util.Timer to a Handler. run executes on the timer's background thread, so it posts
 * the stored runnable rather than calling it, and the runnable then runs on the handler's looper
 * thread.
 */
package app.listeners;

import android.os.Handler;

import java.util.TimerTask;

public final class DelayedPostTask extends TimerTask {
    public final int mode;
    public final Handler handler;
    public final Runnable task;

    public DelayedPostTask(Handler handler, Runnable task, int mode) {
        this.mode = mode;
        this.handler = handler;
        this.task = task;
    }

    // Both modes post the runnable to the handler's thread.
    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                handler.post(task);
                return;
            }
            default: {
                handler.post(task);
                return;
            }
        }
    }
}
