package app.listeners;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.selmeno.rewardsbuzz.MainActivity;

/**
 * Touch listener chosen by role. Role 1, on the main screen's scroll view: a touch takes the focus
 * from the payment id fields and hides the keyboard, and the scroll view still gets the touch.
 */
public final class HideKeyboardTouchListener implements View.OnTouchListener {

    public final Object target;
    public final int role;

    public HideKeyboardTouchListener(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        MainActivity activity = (MainActivity) target;
        activity.upi.clearFocus();
        activity.paypal.clearFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        return false;
    }
}
