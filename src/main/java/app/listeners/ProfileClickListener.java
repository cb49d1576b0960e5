/*
 * Routes clicks on the profile screen. The action number fixed at construction picks one handler,
 * and each handler uses the held profile activity as the context for starting activities or
 * building dialogs. Values 0 to 8 map to home, transactions, premium, share, contact, logout,
 * refund policy, privacy and terms, and any other value opens the language picker. The logout and
 * refund dialogs are stored in profile.firstDialogBuilder, and the logout buttons pass this
 * listener on to ProfileDialogClickListener for the follow-up.
 */
package app.listeners;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import compat.AlertBuilder;
import compat.AlertParams;

import com.selmeno.rewardsbuzz.Contact_us;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.Premium;
import com.selmeno.rewardsbuzz.profile;
import com.selmeno.rewardsbuzz.transactions;

public final class ProfileClickListener implements View.OnClickListener {

    public final int action;

    public final profile profile;

    public ProfileClickListener(profile profile, int action) {
        this.action = action;
        this.profile = profile;
    }

    /**
     * A negative or out-of-range action falls through to the language picker instead of doing
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                onClickHome();
                break;
            case 1:
                onClickTransactions();
                break;
            case 2:
                onClickPremium();
                break;
            case 3:
                onClickShare();
                break;
            case 4:
                onClickContactUs();
                break;
            case 5:
                onClickLogout();
                break;
            case 6:
                onClickRefundPolicy();
                break;
            case 7:
                onClickPrivacy();
                break;
            case 8:
                onClickTerms();
                break;
            default:
                onClickChangeLanguage();
                break;
        }
    }

    /**
     * Home finishes the profile screen after starting MainActivity, so Back does not return here.
     * The other navigation handlers leave the profile screen on the stack.
     */
    public final void onClickHome() {
        profile.startActivity(new Intent(profile, MainActivity.class));
        profile.finish();
    }

    public final void onClickTransactions() {
        profile.startActivity(new Intent(profile, transactions.class));
    }

    public final void onClickPremium() {
        profile.startActivity(new Intent(profile, Premium.class));
    }

    /**
     * Any exception while building or starting the chooser is swallowed, and the click then does
     * nothing.
     */
    public final void onClickShare() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, "Rewards Buzz");
            String str = "\nHey here is an app for converting your Google Play Balance to your Bank Account, Give it a try.\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, str + "https://play.google.com/store/apps/details?id=com.example.app" + "\n\n");
            profile.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }

    public final void onClickContactUs() {
        profile.startActivity(new Intent(profile, Contact_us.class));
    }

    /**
     * The three buttons map to ProfileDialogClickListener actions: negative to 2 for the delete
     * flow, positive to 1 to sign out only, and neutral to 0 to close. The builder replaces any
     * earlier one held in profile.firstDialogBuilder.
     */
    public final void onClickLogout() {
        profile.firstDialogBuilder = new AlertBuilder(profile);
        profile.firstDialogBuilder.setTitle("Logout ?");
        profile.firstDialogBuilder.params.cancelable = true;
        profile.firstDialogBuilder.setNegativeButton("Logout & Delete Account", new ProfileDialogClickListener(this, 2));
        profile.firstDialogBuilder.params.positiveText = "Logout only";
        profile.firstDialogBuilder.params.positiveListener = new ProfileDialogClickListener(this, 1);
        profile.firstDialogBuilder.params.neutralText = "Close";
        profile.firstDialogBuilder.params.neutralListener = new ProfileDialogClickListener(this, 0);
        profile.firstDialogBuilder.create().show();
    }

    /**
     * Cannot be cancelled with Back or an outside touch. Its only button is wired to
     * DialogClickListener with action 2.
     */
    public final void onClickRefundPolicy() {
        profile.firstDialogBuilder = new AlertBuilder(profile);
        profile.firstDialogBuilder.params.message = "No Refunds Allowed on SALE of Digital products, If entered payment id is invalid then it will lead to partial refund upto 75% of amount. If you have any queries you can \nContact at payments@shop.example";
        profile.firstDialogBuilder.setTitle("Refund Policy");
        profile.firstDialogBuilder.params.cancelable = false;
        profile.firstDialogBuilder.setNegativeButton("Close", new DialogClickListener(this, 2));
        profile.firstDialogBuilder.create().show();
    }

    public final void onClickPrivacy() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // parseColor already returns an opaque color for a six-digit value, so the OR keeps alpha
        // at full; for example, #eeba2b becomes 0xffeeba2b.
        Integer toolbarColor = 0xff000000 | Color.parseColor("#eeba2b");
        // A new Intent has no extras, so this branch always runs and stores a null session binder.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            androidx.core.app.BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        intent.setData(Uri.parse("https://legal.example/privacy.html"));
        // No options bundle is passed, and the URI opens in whatever activity handles ACTION_VIEW.
        androidx.core.content.ContextCompat.startActivity(profile, intent, null);
    }

    /**
     * Builds the same intent as onClickPrivacy; only the URI differs.
     */
    public final void onClickTerms() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Integer toolbarColor = 0xff000000 | Color.parseColor("#eeba2b");
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle sessionBundle = new Bundle();
            androidx.core.app.BundleCompat.putBinder(sessionBundle, "android.support.customtabs.extra.SESSION", null);
            intent.putExtras(sessionBundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        Bundle bundle = new Bundle();
        if (toolbarColor != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor);
        }
        intent.putExtras(bundle);
        intent.setData(Uri.parse("https://legal.example/terms.html"));
        androidx.core.content.ContextCompat.startActivity(profile, intent, null);
    }

    public final void onClickChangeLanguage() {
        // value is not used here
        int defaultCode = profile.defaultCode;
        // codes, knownCodes and the language labels are in the same order, so an index found in
        // knownCodes is also valid for the labels and for codes.
        String[] codes = {"en", "es", "pt", "fr"};
        AlertBuilder builder = new AlertBuilder(profile);
        builder.setTitle("Select a Language");
        CharSequence[] languages = new CharSequence[]{"English", "Español", "Português", "Française"};
        String current = profile.languageHelper.getLanguage();
        String[] knownCodes = {"en", "es", "pt", "fr"};
        // A current language that is not in the list, such as "de", leaves index 0, English,
        // checked. getLanguage must not return null, because equals is called on its result.
        int selected = 0;
        for (int index = 0; index < 4; index++) {
            if (current.equals(knownCodes[index])) {
                selected = index;
                break;
            }
        }
        // Picking an item goes to LanguageSelectListener with codes and action 1. Cancel is given
        // a null listener.
        LanguageSelectListener listener = new LanguageSelectListener(profile, codes, 1);
        AlertParams params = builder.params;
        params.items = languages;
        params.itemListener = listener;
        params.checkedItem = selected;
        params.singleChoice = true;
        builder.setNegativeButton("Cancel", null);
        builder.create().show();
    }
}
