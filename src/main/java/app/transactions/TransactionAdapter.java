/*
 * Binds a list of PurchaseRecord objects to recent-transaction cards in a RecyclerView. Each bind
 * first restores the card's default look, then fills in the date, reference id, amount, payment
 * id, status and time. It then picks the payment-method and currency markers, and finally maps the
 * raw status to a label, colour and icon. Records with no reference id show a waiting message and
 * hide the reference, copy, icon and status views.
 */
package app.transactions;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeno.rewardsbuzz.R;
import com.selmeno.rewardsbuzz.model.PurchaseRecord;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import state.AppState;

public final class TransactionAdapter extends RecyclerView.Adapter {
    public ClipboardManager clipboardManager;
    public final Context context;
    public final List transactions;
    /**
     * The pattern 0.00 always gives two decimals and at least one integer digit: 5 becomes 5.00
     * and 0.5 becomes 0.50.
     */
    public final static DecimalFormat amountFormat = new DecimalFormat("0.00");

    public TransactionAdapter(Context c, ArrayList t) {
        context = c;
        transactions = t;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives the card the parent's layout params without
        // attaching it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_recenttransactions, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates TransactionViewHolder.
        TransactionViewHolder viewHolder = (TransactionViewHolder) holder;
            PurchaseRecord purchaseRecord = (PurchaseRecord) transactions.get(position);
            String date = purchaseRecord.getPdate();
            viewHolder.dateView.setText(date);
            purchaseRecord.getPid().substring(0, 8);
            String inAppReferenceId = purchaseRecord.getGoogle_pay_id();
            // A recycled card starts from the layout's visibilities, status colour and icon, not the
            // previous record's.
            viewHolder.statusView.setTextColor(Color.parseColor("#000000"));
            viewHolder.imageView.setBackground(null);
            viewHolder.refIdView.setVisibility(View.VISIBLE);
            viewHolder.copyView.setVisibility(View.VISIBLE);
            viewHolder.imageView.setVisibility(View.VISIBLE);
            viewHolder.statusView.setVisibility(View.VISIBLE);
            viewHolder.refundView.setVisibility(View.GONE);
            // A reference id that is present is shown directly, and the copy listener below
            // receives the same id.
            if (inAppReferenceId != null) {
                viewHolder.tidView.setText(inAppReferenceId);
            } else {
                viewHolder.refIdView.setVisibility(View.GONE);
                viewHolder.tidView.setText("We are waiting for your payment confirmation");
                viewHolder.copyView.setVisibility(View.GONE);
                viewHolder.imageView.setVisibility(View.GONE);
                viewHolder.statusView.setVisibility(View.GONE);
            }
            Double balance = purchaseRecord.getPayable_amount();
            String s = String.valueOf(amountFormat.format(balance));
            AppState.getInstance().refresh();
            viewHolder.amountView.setText(s);
            viewHolder.upiView.setText(purchaseRecord.getPayment_id());
            String status = purchaseRecord.getStatus();
            // The raw status is shown first, so any value the switch below does not match keeps
            // this text.
            viewHolder.statusView.setText(status);
            viewHolder.timeView.setText(purchaseRecord.getPayment_time());

            // The clipboard service is fetched on each bind and kept in a field on this adapter,
            // which is passed to the copy listener.
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            //r.id.copy
            viewHolder.copyView.setOnClickListener(new TransactionClickListener(2, this, inAppReferenceId));
            //set payment image
            if(purchaseRecord.getPayment_method().equals("PAYPAL")){
                viewHolder.paymentMethodView.setImageResource(R.drawable.paypal);
            }else if(purchaseRecord.getPayment_method().equals("UPI")){
                viewHolder.paymentMethodView.setImageResource(R.drawable.upi);
            }
            //set currency type
            if(purchaseRecord.getCurrency().equals("USD")){
                viewHolder.currencyView.setText("$");
            }else if(purchaseRecord.getCurrency().equals("EUR")){
                viewHolder.currencyView.setText("\u20AC");
            }

            //set purchase status
            switch (purchaseRecord.getStatus()) {
                case "cancel":
                    viewHolder.statusView.setText("Contact Support");
                    // cancel and paid use the same colour, while unpaid keeps the layout's black.
                    viewHolder.statusView.setTextColor(Color.parseColor("#eeba2b"));
                        break;
                // Only refund shows refundView, which every bind first resets to GONE.
                case "refund":
                    viewHolder.statusView.setText("Refund Initiated");
                    viewHolder.statusView.setTextColor(Color.parseColor("#000000"));
                    viewHolder.imageView.setBackgroundResource(R.drawable.baseline_refresh_24);
                    viewHolder.refundView.setVisibility(View.VISIBLE);
                    break;
                case "unpaid":
                    viewHolder.statusView.setText("Pending");
                    viewHolder.imageView.setBackgroundResource(R.drawable.ic_baseline_access_time_24);
                    break;
                case "paid":
                    viewHolder.statusView.setText("Completed");
                    viewHolder.statusView.setTextColor(Color.parseColor("#eeba2b"));
                    viewHolder.imageView.setBackgroundResource(R.drawable.ic_baseline_check_circle_24);
                    break;
            }
    }

    @Override
    public final int getItemCount() {
        // There is one card per record in the list given to the constructor.
        return transactions.size();
    }
}
