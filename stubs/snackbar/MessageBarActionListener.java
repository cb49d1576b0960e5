/* Stand-in for the message bar's action click: runs the listener, then dismisses the bar (event 1). */
package snackbar;

import android.view.View;

public final class MessageBarActionListener implements View.OnClickListener {

    private final MessageBar bar;
    private final View.OnClickListener listener;

    public MessageBarActionListener(MessageBar bar, View.OnClickListener listener) {
        this.bar = bar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        MessageBarManager.getInstance().dismiss(bar.managerCallback, 1);
    }
}
