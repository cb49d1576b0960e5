/*
 * Shows or hides the welcome-offer text from a read of the user's details. The text appears while
 * total_withdrawn is missing or exactly 0.0 and is hidden for any other total; a failed read shows
 * a short toast.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.selmeno.rewardsbuzz.MainActivity;

import database.DataListener;
import database.DatabaseError;
import database.DataSnapshot;

public final class WelcomeOfferCallback implements DataListener {
    public final MainActivity activity;

    public WelcomeOfferCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(DatabaseError databaseError) {
        Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(DataSnapshot dataSnapshot) {
        // When the snapshot does not exist, the text keeps whatever visibility it had.
        if (dataSnapshot.exists()) {
            final Double total_withdrawal = dataSnapshot.child("total_withdrawn").getValue(double.class);
            // A missing total means nothing has been withdrawn yet.
            if (total_withdrawal == null || total_withdrawal.equals(0.0)) {
                activity.promo_txt.setVisibility(View.VISIBLE);
            } else {
                activity.promo_txt.setVisibility(View.GONE);
            }
        }
    }
}
