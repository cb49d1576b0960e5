package callbacks;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.Success_page;

/**
 * Completion listener chosen by role. Role 2: the withdrawal record has been written; a sound and
 * a short vibration confirm it and the success page shows it.
 */
public final class PaymentSaveListener implements OnCompleteListener {

    public final MainActivity activity;
    public final int role;

    public PaymentSaveListener(MainActivity activity, int role) {
        this.activity = activity;
        this.role = role;
    }

    @Override
    public final void onComplete(Task task) {
        MainActivity activity = this.activity;
        if (!task.isSuccessful()) {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
            return;
        }
        // MediaPlayer.create gives null when the sound cannot be played.
        if (activity.mPlayer != null) {
            activity.mPlayer.start();
        }
        activity.vibrator.vibrate(200);
        Intent intent = new Intent(activity, Success_page.class);
        intent.putExtra("transaction_value", activity.payable_amount.doubleValue());
        intent.putExtra("transaction_id", activity.upi_rb.isChecked() ? String.valueOf(activity.upi.getText()) : activity.paypal_email);
        intent.putExtra("currency", activity.currency);
        intent.putExtra("premium", activity.pendingValue);
        activity.startActivity(intent);
    }
}
