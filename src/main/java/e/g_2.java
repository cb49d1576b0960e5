package e;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Parameters of an alert dialog, filled by the callers and read by
 * androidx.recyclerview.widget.m0_2 when it builds the dialog.
 */
public final class g_2 {

    public final Context a;
    // title, message and positive button
    public CharSequence e, f, g;
    public DialogInterface.OnClickListener h;
    // negative button
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    // neutral button
    public CharSequence k;
    public DialogInterface.OnClickListener l;
    public boolean m = true;
    // list items, their listener, single choice and the checked item
    public CharSequence[] o;
    public DialogInterface.OnClickListener q;
    public boolean r;
    public int s = -1;

    public g_2(Context context) {
        this.a = context;
    }
}
