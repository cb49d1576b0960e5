/*
 * Applies a language chosen in a single-choice dialog. The clicked position indexes the languages
 * array, the code is written to the host's language preferences, and the host activity is
 * recreated so it rebuilds with the new setting. Kind 0 treats the host as MainActivity and also
 * updates its dialog_lang label; any other kind treats it as the profile screen.
 */
package app.listeners;

import android.content.DialogInterface;

import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.profile;

import locale.LanguagePrefs;
import compat.BaseActivity;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {

    public final BaseActivity host;

    public final String[] languages;

    public final int kind;

    public LanguageSelectListener(BaseActivity host, String[] languages, int kind) {
        this.kind = kind;
        this.host = host;
        this.languages = languages;
    }

    @Override
    public final void onClick(DialogInterface it, int l) {

        switch (this.kind) {
            case 0: {
                // Position l must lie inside languages, which showLanguageDialog fills with the
                // four codes in the same order as the displayed names. A code outside those four
                // leaves the label unchanged.
                String currentLanguage = this.languages[l];
                if (currentLanguage.equals("en")) ((MainActivity) this.host).dialog_lang.setText("English");
                else if (currentLanguage.equals("es")) ((MainActivity) this.host).dialog_lang.setText("Español");
                else if (currentLanguage.equals("pt")) ((MainActivity) this.host).dialog_lang.setText("Português");
                else if (currentLanguage.equals("fr")) ((MainActivity) this.host).dialog_lang.setText("Française");
                LanguagePrefs prefs = ((MainActivity) this.host).localeHelper;
                // The code is stored before recreate() so the rebuilt activity finds the new
                // value.
                prefs.editor.putString(prefs.key, currentLanguage);
                prefs.editor.apply();
                ((MainActivity) this.host).recreate();
                break;
            }
            default: {
                String currentLanguage = this.languages[l];
                LanguagePrefs prefs = ((profile) this.host).languageHelper;
                prefs.editor.putString(prefs.key, currentLanguage);
                prefs.editor.apply();
                ((profile) this.host).recreate();
            }
        }
        it.dismiss();
    }
}
