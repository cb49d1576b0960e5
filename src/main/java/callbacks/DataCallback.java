package callbacks;

import android.view.View;
import android.widget.Toast;

import com.selmeno.rewardsbuzz.profile;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

/**
 * Database listener chosen by role. Role 26: the profile's User_details tell whether the user is
 * premium, which shows the pro badge or the get-pro button.
 */
public final class DataCallback implements DataListener {

    public final profile host;
    public final int role;

    public DataCallback(profile host, int role) {
        this.host = host;
        this.role = role;
    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        if (snapshot.exists()) {
            String premium = snapshot.child("premium").getValue(String.class);
            if ("Purchased".equals(premium)) {
                host.pro_textview.setVisibility(View.VISIBLE);
                host.getpro.setVisibility(View.GONE);
            } else if ("novalue".equals(premium)) {
                host.pro_textview.setVisibility(View.GONE);
                host.getpro.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onFailure(DatabaseError error) {
        Toast.makeText(host, "Something went wrong", Toast.LENGTH_SHORT).show();
    }
}
