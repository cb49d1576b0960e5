package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.selmeno.rewardsbuzz.MainActivity;

import database.DataListener;
import database.DbError;
import database.Snapshot;

/**
 * Shows the welcome-offer note only while total_withdrawn is exactly 0.0. Any other value hides
 * it, and a missing node leaves it unchanged.
 */
public final class WelcomeOfferCallback implements DataListener {
    public final MainActivity activity;

    public WelcomeOfferCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(DbError databaseError) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Snapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            final Double total_withdrawal = (Double) dataSnapshot.child("total_withdrawn").getValue(double.class);
            if (total_withdrawal.equals(0.0)) {
                activity.promoTextView.setVisibility(View.VISIBLE);
            } else {
                activity.promoTextView.setVisibility(View.GONE);
            }
        }
    }
}
