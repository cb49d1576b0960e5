package locale;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved language code of the app. editor and key let callers save a new code.
 */
public final class LanguagePrefs {

    private final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;
    public final String key;

    public LanguagePrefs(Context context, int mode) {
        this.prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.key = "language";
    }

    // The saved code, English when none was saved.
    public final String getLanguage() {
        return prefs.getString(key, "en");
    }
}
