/*
 * Serves as the callback for three kinds of asynchronous results on MainActivity: billing product
 * details, purchase consumption and database reads. Product details store the first product and
 * enable the withdraw button, and a consumed purchase with response code 0 submits the withdrawal
 * on the UI thread. Database reads with kind 0 or 1 show the withdrawn total. Any other kind
 * treats the snapshot as the user's currency code, sets the currency symbols and amount labels,
 * and wires each amount card to the matching ButtonClickDispatcher index.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.selmeno.rewardsbuzz.Currency_Converter;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.model.PurchaseRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;

import billing.BillingResponse;
import billing.ConsumeCallback;
import billing.ProductInfo;
import billing.DetailsListener;
import database.DataListener;
import database.DatabaseError;
import database.DataSnapshot;

public final class PurchaseCallbacks implements DataListener, DetailsListener, ConsumeCallback {

    public final MainActivity activity;

    /**
     * Chooses the branch in onFailure and onSuccess only; the details and consume callbacks ignore
     * it.
     */
    public final int kind;

    public PurchaseCallbacks(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDetailsLoaded(ArrayList list) {
        MainActivity activity = this.activity;
        if (!list.isEmpty()) {
            // Only the first product in the list is kept; later entries are ignored.
            activity.productDetails = (ProductInfo) list.get(0);
            // Enabling is queued with runOnUiThread, while the empty branch below disables the
            // button directly on whatever thread delivers this call.
            activity.runOnUiThread(() -> this.enableWithdrawButton());
        } else {
            // No products found
            activity.withdrawButton.setEnabled(false);
            Log.i("InAppPurchaseTag", "onProductDetailsResponse: No products");
        }
    }

    private void enableWithdrawButton() {
        MainActivity activity = this.activity;
        activity.withdrawButton.setEnabled(true);
    }

    // Called once consuming the purchase has finished
    @Override
    public void onConsumed(BillingResponse billingResult, String purchase) {
        // Any other response code ends silently: no withdrawal is submitted and nothing is shown.
        if (billingResult.responseCode == 0) {
            activity.runOnUiThread(() -> this.onConsumeSuccess());

        }
    }

    private void onConsumeSuccess() {
        MainActivity.submitWithdrawal(activity);
    }

    @Override
    public void onFailure(DatabaseError databaseError) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 show the error's string form prefixed with "1"; all other kinds
                // show a fixed message.
                Toast.makeText(activity, ("1" + databaseError), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(activity, ("1" + databaseError), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(DataSnapshot dataSnapshot) {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                // Each child is decoded into a PurchaseRecord. When several children carry a
                // total, with_amt ends with the last one read.
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    PurchaseRecord getting = child.getValue(PurchaseRecord.class);

                    if (getting != null) {
                        if (getting.getTotal_withdrawn() != null) {
                            double withdrawn = getting.getTotal_withdrawn();

                            DecimalFormat format = MainActivity.decimalFormat;
                            String s = String.valueOf(format.format(withdrawn));

                            activity.with_amt.setText(s);
                        }
                        continue;
                    }
                    // Reached only for a child that decodes to null, so a snapshot with two such
                    // children shows two toasts. A null total on a decoded record is skipped
                    // without a toast.
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                // Kind 1 runs the same steps as kind 0.
                for (DataSnapshot child : dataSnapshot.getChildren()) {
                    PurchaseRecord getting = child.getValue(PurchaseRecord.class);

                    if (getting != null) {
                        if (getting.getTotal_withdrawn() != null) {
                            double withdrawn = getting.getTotal_withdrawn();

                            DecimalFormat format = MainActivity.decimalFormat;
                            String s = String.valueOf(format.format(withdrawn));

                            activity.with_amt.setText(s);
                        }
                        continue;
                    }
                    Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                if (dataSnapshot.exists()) {
                    // The value is stored in currency before the comparisons, so activity.currency
                    // already equals currencytest when the USD branch tests it.
                    final String currencytest = dataSnapshot.getValue(String.class);
                    activity.testSummary.setText(currencytest);
                    activity.currency = currencytest;


                    if (currencytest.equals("EUR")) {
                        activity.rsText.setText("€");
                        activity.rs1Text.setText("€");
                        activity.rs2Text.setText("€");
                        activity.save_currency.setText("€");
                        activity.discount_curr.setText("€");
                        activity.rs3Text.setText("€");
                        activity.rs4Text.setText("€");

                        activity.rs10.setText("1 €");
                        activity.rs30.setText("3 €");
                        activity.rs60.setText("6 €");
                        activity.rs80.setText("8 €");
                        activity.rs100.setText("10 €");
                        activity.rs150.setText("15 €");
                        activity.rs500.setText("30 €");
                        activity.rs1000.setText("60 €");

                        // For EUR the cards from 10 to 1000 get indices 0 and 7 to 13, which all
                        // end in onClick_rupee.
                        activity.cardView10.setOnClickListener(new ButtonClickDispatcher(activity, 0));
                        activity.cardView30.setOnClickListener(new ButtonClickDispatcher(activity, 7));
                        activity.cardView60.setOnClickListener(new ButtonClickDispatcher(activity, 8));
                        activity.cardView80.setOnClickListener(new ButtonClickDispatcher(activity, 9));
                        activity.cardView100.setOnClickListener(new ButtonClickDispatcher(activity, 10));
                        activity.cardView150.setOnClickListener(new ButtonClickDispatcher(activity, 11));
                        activity.cardView500.setOnClickListener(new ButtonClickDispatcher(activity, 12));
                        activity.cardView1000.setOnClickListener(new ButtonClickDispatcher(activity, 13));

                    } else if (activity.currency.equals("USD")) {

                        // For USD the cards get 14, 15 and 1 to 6, which all end in
                        // onClick_dollar. Any code other than EUR or USD keeps the summary text
                        // but sets no symbols or card listeners.
                        activity.cardView10.setOnClickListener(new ButtonClickDispatcher(activity, 14));
                        activity.cardView30.setOnClickListener(new ButtonClickDispatcher(activity, 15));
                        activity.cardView60.setOnClickListener(new ButtonClickDispatcher(activity, 1));
                        activity.cardView80.setOnClickListener(new ButtonClickDispatcher(activity, 2));
                        activity.cardView100.setOnClickListener(new ButtonClickDispatcher(activity, 3));
                        activity.cardView150.setOnClickListener(new ButtonClickDispatcher(activity, 4));
                        activity.cardView500.setOnClickListener(new ButtonClickDispatcher(activity, 5));
                        activity.cardView1000.setOnClickListener(new ButtonClickDispatcher(activity, 6));

                        activity.rsText.setText("$");
                        activity.rs1Text.setText("$");
                        activity.rs2Text.setText("$");
                        activity.save_currency.setText("$");
                        activity.discount_curr.setText("$");
                        activity.rs3Text.setText("$");
                        activity.rs4Text.setText("$");

                        activity.rs10.setText("1 $");
                        activity.rs30.setText("3 $");
                        activity.rs60.setText("6 $");
                        activity.rs80.setText("8 $");
                        activity.rs100.setText("10 $");
                        activity.rs150.setText("15 $");
                        activity.rs500.setText("30 $");
                        activity.rs1000.setText("60 $");

                    }
                    // The progress bar is hidden in every existing-value case, whichever currency
                    // branch ran.
                    activity.progressBar.setVisibility(View.GONE);
                } else {
                    // With no currency stored, the progress bar is hidden and Currency_Converter
                    // is opened instead.
                    activity.progressBar.setVisibility(View.GONE);
                    activity.startActivity(new Intent(activity, Currency_Converter.class));
                }
            }

        }
    }

}
