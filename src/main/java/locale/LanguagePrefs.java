package locale;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The saved language code of the app. editor and key let callers save a new code.
 */
public final class LanguagePrefs {

    private final SharedPreferences prefs;
    public final Object editor;
    public final Object key;

    public LanguagePrefs(Context context, int mode) {
        this.prefs = context.getSharedPreferences("language", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
        this.key = "language";
    }

    // The saved code, English when none was saved.
    public final String m() {
        return prefs.getString((String) key, "en");
    }
}
