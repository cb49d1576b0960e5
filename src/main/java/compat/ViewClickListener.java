/*
 * Opens the contact screen from the transactions screen. onClick ignores role and the clicked view
 * and always casts target to transactions, so every instance must be built with that screen as its
 * target.
 */
package compat;

import android.content.Intent;
import android.view.View;

import com.selmeno.rewardsbuzz.Contact_us;
import com.selmeno.rewardsbuzz.transactions;

/**
 * Click listener chosen by role. Role 3: the transactions screen's contact_support opens
 * Contact_us.
 */
public final class ViewClickListener implements View.OnClickListener {

    public final Object target;
    public final int role;

    public ViewClickListener(Object target, int role) {
        this.target = target;
        this.role = role;
    }

    @Override
    public final void onClick(View view) {
        transactions host = (transactions) target;
        host.startActivity(new Intent(host, Contact_us.class));
    }
}
