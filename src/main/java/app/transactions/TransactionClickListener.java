package app.transactions;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import app.listeners.EventDispatcher;

import database.Query;

/**
 * Click listener chosen by role: 2 copies a transaction's reference id, 3 deletes the payments
 * the given query finds.
 */
public final class TransactionClickListener implements View.OnClickListener {

    public final int role;
    public final Object a;
    public final Object b;

    public TransactionClickListener(int role, Object a, Object b) {
        this.role = role;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onClick(View view) {
        switch (role) {
            case 2: {
                TransactionAdapter adapter = (TransactionAdapter) a;
                adapter.clipboardManager.setPrimaryClip(ClipData.newPlainText("Reference id", (String) b));
                Toast.makeText(adapter.context, "Reference id copied", Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Read once: each record found is removed.
                ((Query) b).readOnce(new EventDispatcher(3));
        }
    }
}
