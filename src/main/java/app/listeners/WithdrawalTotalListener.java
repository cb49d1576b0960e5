/*
 * Adds up payable_amount over every child record of the read result and writes the sum to the
 * user's total_withdrawn field under Users.
 */
package app.listeners;

import android.widget.Toast;

import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.model.PurchaseRecord;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

public final class WithdrawalTotalListener implements DataListener {

    public final MainActivity activity;

    public WithdrawalTotalListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(DatabaseError error) {
        // The error object is appended to the message in its string form.
        Toast.makeText(activity.getApplicationContext(), "Something went wrong" + error, Toast.LENGTH_SHORT).show();

    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        // Starts at zero, so an empty result writes 0.0; for example, records of 50 and 25.5 write
        // 75.5.
        Double amount = 0d;
        for (DataSnapshot point : snapshot.getChildren()) {
            PurchaseRecord purchaseRecord = point.getValue(PurchaseRecord.class);
            amount += purchaseRecord.getPayable_amount();
        }
        MainActivity activity = this.activity;
        activity.database.child("Users").child(activity.userId).child("User_details").child("total_withdrawn").setValue(amount);
    }
}
