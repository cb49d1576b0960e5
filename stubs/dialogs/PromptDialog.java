/*
 * Stand-in for the rating-prompt library. Each show() is counted in the app's shared
 * preferences; once the count reaches threshold, a dialog asks the user to rate the app.
 * "Later" dismisses it, "Rate" opens the app's store page.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.content.ContextCompat;

public final class PromptDialog {

    static final String PREFS = "rating_prompt";
    static final String COUNT = "show_count";

    public int mode;
    public int threshold;
    public Drawable icon;
    public boolean showIcon;
    public int accentColor;

    private final Context context;

    public PromptDialog(Context context) {
        this.context = context;
    }

    public void show() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(COUNT, 0) + 1;
        prefs.edit().putInt(COUNT, count).apply();
        if (count < threshold) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("Rate the app")
                .setMessage("Enjoying the app? Please take a moment to rate it.")
                .setNegativeButton("Later", null)
                .setPositiveButton("Rate", (dialog, which) -> openStorePage());
        if (showIcon) {
            builder.setIcon(icon);
        }
        AlertDialog dialog = builder.show();
        int color = ContextCompat.getColor(context, accentColor);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
    }

    private void openStorePage() {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
