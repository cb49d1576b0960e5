/*
 * Handles a one-time read of a user's details record to decide whether the first-withdrawal promo
 * applies. A missing or zero withdrawn total turns the promo card on and recomputes the payout
 * with the discount, while any other total only reveals the promo_inv view. A failed read shows a
 * short toast.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.R;

import java.text.DecimalFormat;

import database.DataListener;
import database.DatabaseError;
import database.DataSnapshot;

public final class BalanceLoadCallback implements DataListener {
    public final MainActivity activity;

    public BalanceLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(DatabaseError databaseError) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(DataSnapshot dataSnapshot) {
        // A snapshot that does not exist changes nothing on screen.
        if (dataSnapshot.exists()) {
            final Double total_withdrawal = dataSnapshot.child("total_withdrawn").getValue(double.class);
            // A missing total or an exact 0.0 counts as no withdrawals. Double.equals treats -0.0
            // as different from 0.0.
            if (total_withdrawal == null || total_withdrawal.equals(0.0)) {
                activity.firstPromocard.setCardBackgroundColor(activity.getResources().getColor(R.color.yellow));
                activity.close.setVisibility(View.VISIBLE);
                activity.coupon.setVisibility(View.VISIBLE);
                // Adds the discount back in: with baseAmount 10, discountAmount 2, googleCharges
                // 1.5 and appFees 0.5, netAmount becomes 10 + 2 - 2 = 10, which removePromo in
                // MainClickHandler later lowers to 8.
                activity.netAmount = activity.baseAmount + activity.discountAmount - (activity.googleCharges + activity.appFees);
                TextView amountView = activity.final_amt;
                DecimalFormat format = MainActivity.decimalFormat;

                double value = activity.netAmount;

                String s = String.valueOf(format.format(value));
                amountView.setText(s);

                activity.promo_txt.setText("New user welcome offer valid for 1st Transaction only");
                activity.promo_txt.setVisibility(View.VISIBLE);
            } else {
                activity.promo_inv.setVisibility(View.VISIBLE);
            }
        }
    }
}
