/*
 * Holds the views of one recent-transaction card, so TransactionAdapter can fill them on each bind
 * without searching the layout again.
 */
package app.transactions;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmeno.rewardsbuzz.R;

public final class TransactionViewHolder extends RecyclerView.ViewHolder {
    public final TextView timeView;
    public final TextView tidView;
    public final TextView amountView;
    public final TextView dateView;
    public final TextView upiView;
    public final TextView statusView;
    public final ImageView imageView;
    public final ImageView paymentMethodView;
    public final TextView currencyView;
    public final ImageView copyView;
    public final TextView refundView;
    public final TextView refIdView;

    /**
     * Each lookup runs once, when the holder is made; an id that is not found leaves that field
     * null.
     */
    public TransactionViewHolder(View itemView) {
        super(itemView);

        // findViewById infers the field's type, so each view in card_recenttransactions must match
        // its declared widget type or construction throws ClassCastException.
        timeView = itemView.findViewById(R.id.timeTv);
        tidView = itemView.findViewById(R.id.tid_tv);
        amountView = itemView.findViewById(R.id.amountTv);
        dateView = itemView.findViewById(R.id.dateTv);
        upiView = itemView.findViewById(R.id.upi_tv);
        statusView = itemView.findViewById(R.id.trans_status);
        imageView = itemView.findViewById(R.id.trans_image);
        paymentMethodView = itemView.findViewById(R.id.payment_method);
        currencyView = itemView.findViewById(R.id.currency_label);
        // The delete button is looked up into a local only, so the holder exposes no field for it.
        Button deleteButton = itemView.findViewById(R.id.delete);
        copyView = itemView.findViewById(R.id.copy);
        refundView = itemView.findViewById(R.id.trans_refund);
        refIdView = itemView.findViewById(R.id.ref_id);
    }
}
