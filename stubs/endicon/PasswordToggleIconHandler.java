// Stand-in for the material text field's password-toggle end-icon delegate
// (MultiActionClickListener's default action): the field it masks and the icon-state refresh.
package endicon;

import android.widget.EditText;

public abstract class PasswordToggleIconHandler {

    public EditText editText;

    public abstract void refreshIconState();
}
