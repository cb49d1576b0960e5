/*
 * Stand-in for the message bar manager: one bar shows at a time and one may wait. Durations:
 * -2 never times out, -1 short (1500 ms), 0 long (2750 ms), any other value in ms. A timed-out
 * bar is dismissed with event 2. Every read and write of current and next holds lock.
 */
package snackbar;

import android.os.Handler;
import android.os.Looper;

public final class MessageBarManager {

    private static final MessageBarManager instance = new MessageBarManager();

    public final Object lock = new Object();
    public MessageBarRecord current;
    public MessageBarRecord next;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        onTimeout((MessageBarRecord) message.obj);
        return true;
    });

    private MessageBarManager() {
    }

    public static MessageBarManager getInstance() {
        return instance;
    }

    public boolean isCurrent(MessageBarCallback callback) {
        return current != null && callback != null && current.callback.get() == callback;
    }

    public void scheduleTimeout(MessageBarRecord record) {
        if (record.duration == -2) {
            return;
        }
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(handler.obtainMessage(0, record), millis);
    }

    /** Dismisses the record's bar with the event; false when its bar is gone. */
    public boolean cancel(MessageBarRecord record, int event) {
        MessageBarCallback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    /** Makes the waiting bar current and shows it; a waiting bar that is gone is dropped. */
    public void showNext() {
        synchronized (lock) {
            if (next == null) {
                return;
            }
            current = next;
            next = null;
            MessageBarCallback callback = current.callback.get();
            if (callback == null) {
                current = null;
            } else {
                callback.show();
            }
        }
    }

    public void dismiss(MessageBarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancel(current, event);
            } else if (next != null && next.callback.get() == callback) {
                cancel(next, event);
            }
        }
    }

    /** Called by a bar once it is on screen: its timeout starts. */
    public void onShown(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(current);
            }
        }
    }

    /** Called by a bar once it is off screen: the waiting bar, if any, shows. */
    public void onDismissed(MessageBarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                showNext();
            } else if (next != null && next.callback.get() == callback) {
                next = null;
            }
        }
    }

    private void onTimeout(MessageBarRecord record) {
        synchronized (lock) {
            if (current == record) {
                cancel(record, 2);
            }
        }
    }
}
