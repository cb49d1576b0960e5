// Stand-in for the material text field's clear-text end-icon delegate (MultiActionClickListener
// action 7): the field it clears and the icon-state refresh that follows.
package endicon;

import android.widget.EditText;

public abstract class ClearTextIconHandler {

    public EditText editText;

    public abstract void refreshIconState();
}
