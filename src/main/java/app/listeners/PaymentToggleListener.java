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
        if (activity.upiRadio.isChecked()) {
            activity.paypalLayout.setVisibility(View.GONE);
            activity.upiLayout.setVisibility(View.VISIBLE);
        } else if (activity.paypalRadio.isChecked()) {
            activity.upiRadio.setChecked(false);
            activity.paypalLayout.setVisibility(View.VISIBLE);
            activity.upiLayout.setVisibility(View.GONE);
        }
    }
}
