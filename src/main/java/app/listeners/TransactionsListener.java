/*
 * Fills the transactions screen from a database read of purchase records. onSuccess rebuilds
 * transactionList from the snapshot's children and totals both all payable amounts and the paid
 * ones. It writes the overall total to the user's total_withdrawn field, toggles the empty-state
 * view, and shows the list in reverse order through a new adapter with a bottom layout animation.
 */
package app.listeners;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import app.transactions.TransactionAdapter;

import com.selmeno.rewardsbuzz.R;
import com.selmeno.rewardsbuzz.model.PurchaseRecord;
import com.selmeno.rewardsbuzz.transactions;

import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;
import database.DatabaseReference;
import session.UserSession;
import account.CurrentUser;

public final class TransactionsListener implements DataListener {
    public final transactions activity;

    public TransactionsListener(transactions activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(DatabaseError error) {
        Toast.makeText(activity.getApplicationContext(), "Something went wrong" + error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        transactions host = activity;
        // Clearing first stops a repeated callback from adding the same records twice.
        host.transactionList.clear();

        double totalAmount = 0;
        double totalPaid = 0;
        Iterator<DataSnapshot> iterator = snapshot.getChildren().iterator();
        while (iterator.hasNext()) {
            DataSnapshot next = iterator.next();
            PurchaseRecord purchase = next.getValue(PurchaseRecord.class);
            Double payableAmount = purchase.getPayable_amount();
            // The currency symbol is set for each record, so the last USD or EUR record decides
            // it, and other currencies leave it unchanged.
            if (purchase.getCurrency().equals("USD")) {
                host.logo_tv.setText("$");
            } else if (purchase.getCurrency().equals("EUR")) {
                host.logo_tv.setText("€");
            }
            // Every record counts toward totalAmount whatever its status. For example, payables of
            // 10 paid and 5 pending give a total of 15 and a paid sum of 10.
            totalAmount += payableAmount;
            host.transactionList.add(purchase);
            if (purchase.getStatus().equals("paid")) {
                totalPaid += purchase.getPayable_amount();
                // The paid label is updated inside the loop, so it ends on the final running sum
                // and stays unchanged when no record is paid.
                host.total_withdrwan.setText(String.valueOf(transactions.amountFormat.format(totalPaid)));
            }
        }

        DatabaseReference usersRef = host.databaseReference.child("Users");
        CurrentUser currentUser = host.auth.currentUser;
        Objects.requireNonNull(currentUser);
        DatabaseReference withdrawnRef = usersRef
                .child(((UserSession) currentUser).info.uid)
                .child("User_details")
                .child("total_withdrawn");
        withdrawnRef.setValue(totalAmount);

        if (snapshot.exists()) {
            host.noTransactions.setVisibility(View.GONE);
        } else {
            host.noTransactions.setVisibility(View.VISIBLE);
        }
        // Reversing puts the snapshot's last child at the top of the list.
        Collections.reverse(host.transactionList);

        TransactionAdapter adapter = new TransactionAdapter(host.getApplicationContext(), host.transactionList);
        host.transactions_recycler.setAdapter(adapter);

        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(host, R.anim.layout_anim_bottom);
        host.transactions_recycler.setLayoutAnimation(controller);
    }
}
