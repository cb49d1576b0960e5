package compat;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Parameters of an alert dialog, filled by the callers and read by
 * AlertBuilder when it builds the dialog.
 */
public final class AlertParams {

    public final Context context;
    // title, message and positive button
    public CharSequence title, message, positiveText;
    public DialogInterface.OnClickListener positiveListener;
    // negative button
    public CharSequence negativeText;
    public DialogInterface.OnClickListener negativeListener;
    // neutral button
    public CharSequence neutralText;
    public DialogInterface.OnClickListener neutralListener;
    public boolean cancelable = true;
    // list items, their listener, single choice and the checked item
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    public boolean singleChoice;
    public int checkedItem = -1;

    public AlertParams(Context context) {
        this.context = context;
    }
}
