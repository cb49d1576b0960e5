/* Stand-in for the message bar manager's record of one bar: its duration and callback. */
package snackbar;

import java.lang.ref.WeakReference;

public final class MessageBarRecord {

    public int duration;
    public final WeakReference<MessageBarCallback> callback;

    public MessageBarRecord(int duration, MessageBarCallback callback) {
        this.duration = duration;
        this.callback = new WeakReference<>(callback);
    }
}
