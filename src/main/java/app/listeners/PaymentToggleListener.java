/*
 * Switches the payout form between its UPI and PayPal fields when the radio group changes, reading
 * the two buttons directly instead of using checkedId.
 */
package app.listeners;

import android.view.View;
import android.widget.RadioGroup;

import com.selmeno.rewardsbuzz.MainActivity;

public final class PaymentToggleListener implements RadioGroup.OnCheckedChangeListener {

    public final MainActivity activity;

    public PaymentToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        MainActivity activity = this.activity;
        // UPI wins if checked; choosing PayPal also unchecks UPI, and if neither is checked the
        // fields stay as they were.
        if (activity.upi_rb.isChecked()) {
            activity.paypal_TF.setVisibility(View.GONE);
            activity.upi_TF.setVisibility(View.VISIBLE);
        } else if (activity.paypal_rb.isChecked()) {
            activity.upi_rb.setChecked(false);
            activity.paypal_TF.setVisibility(View.VISIBLE);
            activity.upi_TF.setVisibility(View.GONE);
        }
    }
}
