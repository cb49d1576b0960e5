/*
 * Handles the two buttons of the success page. Action 0 opens the transactions screen and then
 * finishes the page, and any other action only finishes it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.selmeno.rewardsbuzz.Success_page;
import com.selmeno.rewardsbuzz.transactions;

public final class SuccessPageClickListener implements View.OnClickListener {

    public final int action;

    public final Success_page success_page;

    public SuccessPageClickListener(Success_page success_page, int action) {
        this.action = action;
        this.success_page = success_page;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onClickTransactions();
                break;
            default:
                onClickHome();
                break;
        }
    }

    /**
     * Finishing after startActivity keeps the success page off the back stack.
     */
    public final void onClickTransactions() {
        success_page.startActivity(new Intent(success_page, transactions.class));
        success_page.finish();
    }

    public final void onClickHome() {
        success_page.finish();
    }
}
