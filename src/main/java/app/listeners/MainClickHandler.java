/*
 * Routes clicks on the main screen through one listener whose constructor index selects the
 * action. The actions open the login, premium or profile screens, show or remove the welcome
 * promo, pick a language, check the payment details, or read the user's record to test the welcome
 * offer. Promo state lives in MainActivity fields: checkWelcomeOffer hands a read to
 * BalanceLoadCallback, which may add the discount, and removePromo recomputes netAmount without
 * it.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import compat.AlertBuilder;

import com.selmeno.rewardsbuzz.Login;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.Premium;
import com.selmeno.rewardsbuzz.R;
import com.selmeno.rewardsbuzz.profile;

import java.text.DecimalFormat;

import compat.AlertParams;
import session.UserSession;

public final class MainClickHandler implements View.OnClickListener {

    public final MainActivity activity;

    public final int index;

    public MainClickHandler(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0: {
                this.checkWelcomeOffer(this.activity, view);
                break;
            }
            case 1: {
                this.removePromo(this.activity, view);
                break;
            }
            case 2: {
                this.verifyPaymentDetails(this.activity, view);
                break;
            }
            case 3: {
                this.showLanguageDialog(this.activity, view);
                break;
            }
            case 4: {
                this.openPremium(this.activity, view);
                break;
            }
            case 5: {
                this.promptLogin(this.activity, view);
                break;
            }
            case 6: {
                this.openLogin(this.activity, view);
                break;
            }
            case 7: {
                this.openProfile(this.activity, view);
                break;
            }
            case 8: {
                this.openPremiumPlans(this.activity, view);
                break;
            }
            // Every index other than 0 to 8 shows the promo card.
            default:
                this.showPromoCard(this.activity, view);
        }
    }

    private void openPremiumPlans(MainActivity mainActivity, View view) {
        Intent intent = new Intent(mainActivity, Premium.class);
        mainActivity.startActivity(intent);

    }

    private void openLogin(MainActivity mainActivity, View view) {
        Intent intent = new Intent(mainActivity, Login.class);
        mainActivity.startActivity(intent);

    }

    /**
     * Reveals the promo card and hides both the promo entry view and the offer text;
     * BalanceLoadCallback later decides whether the text comes back.
     */
    private void showPromoCard(MainActivity mainActivity, View view) {
        mainActivity.promo.setVisibility(View.GONE);
        mainActivity.firstPromocard.setVisibility(View.VISIBLE);
        mainActivity.promo_txt.setVisibility(View.GONE);
    }

    private void openProfile(MainActivity mainActivity, View view) {

        Intent intent = new Intent(mainActivity, profile.class);
        mainActivity.startActivity(intent);
    }

    public void promptLogin(MainActivity mainActivity, View view) {
        Toast.makeText(mainActivity, "Please Login to continue", Toast.LENGTH_SHORT).show();
        mainActivity.startActivity(new Intent(mainActivity, Login.class));
    }

    public void openPremium(MainActivity mainActivity, View view) {
        mainActivity.startActivity(new Intent(mainActivity, Premium.class));
    }

    public void showLanguageDialog(MainActivity mainActivity, View v) {

        // languageCodes is handed to LanguageSelectListener, which indexes it with the clicked
        // position, so it must stay in the same order as languageNames.
        String[] languageCodes = new String[]{"en", "es", "pt", "fr"};
        AlertBuilder builder = new AlertBuilder(mainActivity);
        builder.setTitle("Select a Language");
        CharSequence[] languageNames = new CharSequence[]{"English", "Español", "Português", "Française"};
        String currentLanguage = mainActivity.localeHelper.getLanguage();
        String[] knownCodes = new String[]{"en", "es", "pt", "fr"};
        // The saved language picks the pre-checked row: for "pt" the loop stops at 2, and a code
        // not in the list leaves row 0 checked.
        int checkedIndex = 0;
        int li = 0;
        int count = 4;
        while (li < count) {
            String code = knownCodes[li];
            if (currentLanguage.equals(code)) {
                checkedIndex = li;
                break;
            }
            ++li;
        }
        LanguageSelectListener languageSelectListener = new LanguageSelectListener(mainActivity, languageCodes, 0);
        AlertParams params = builder.params;
        params.items = languageNames;
        params.itemListener = languageSelectListener;
        params.checkedItem = checkedIndex;
        params.singleChoice = true;
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }

    private void checkWelcomeOffer(MainActivity mainActivity, View view) {
        if (mainActivity.auth.currentUser != null) {
            // Reads Users/<uid>/User_details once. Without a signed-in user nothing is read and
            // the promo stays as it is.
            mainActivity.database.child("Users").child(((UserSession) mainActivity.auth.currentUser).info.uid).child("User_details").readOnce(new BalanceLoadCallback(mainActivity));
        }
    }

    private void removePromo(MainActivity mainActivity, View view) {

        mainActivity.firstPromocard.setCardBackgroundColor(Color.GRAY);
        mainActivity.coupon.setVisibility(View.GONE);
        mainActivity.close.setVisibility(View.GONE);
        // Drops the discount: with baseAmount 10, googleCharges 1.5 and appFees 0.5, netAmount
        // becomes 10 - 2 = 8, whatever discount was applied before.
        mainActivity.netAmount = mainActivity.baseAmount - (mainActivity.googleCharges + mainActivity.appFees);
        TextView amountView = mainActivity.final_amt;
        DecimalFormat format = MainActivity.decimalFormat;

        double value = mainActivity.netAmount;

        String s = String.valueOf(format.format(value));
        amountView.setText(s);
    }

    /**
     * Only the checked radio button's field is validated, and with neither checked nothing
     * happens. On success the other radio button is unchecked, the withdraw button is shown and
     * launchPurchaseFlow runs.
     */
    public void verifyPaymentDetails(MainActivity mainActivity, View view) {

        String upiString = String.valueOf(mainActivity.upi.getText());
        String paypalEmail = String.valueOf(mainActivity.paypal.getText());

        if (mainActivity.upi_rb.isChecked()) {
            if (upiString.isEmpty()) {
                mainActivity.upi.setError("Upi id Cannot be empty");
            } else if (!upiString.matches("^[\\w.-]+@[\\w.-]+$")) { //check input
                mainActivity.upi.setError("Please enter correct upi id");
            } else {
                mainActivity.image_tick.setImageResource(R.drawable.ic_baseline_check_circle_24);
                mainActivity.upi.setError(null);
                mainActivity.paypal_rb.setChecked(false);
                mainActivity.withdrawButton.setVisibility(View.VISIBLE);
                mainActivity.launchPurchaseFlow();
            }
        } else if (mainActivity.paypal_rb.isChecked()) {
            if (paypalEmail.isEmpty()) {
                mainActivity.paypal.setError("Paypal Email Cannot be empty");
            } else if (!paypalEmail.matches("[a-zA-Z0-9.]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+")) {
                mainActivity.paypal.setError("Please enter correct Email address");
            } else {
                mainActivity.image_tick.setImageResource(R.drawable.ic_baseline_check_circle_24);
                mainActivity.paypal.setError(null);
                mainActivity.upi_rb.setChecked(false);
                mainActivity.withdrawButton.setVisibility(View.VISIBLE);
                mainActivity.paypal.clearFocus();
                mainActivity.paypal.onEditorAction(6);
                mainActivity.launchPurchaseFlow();
            }
        }

    }
}
