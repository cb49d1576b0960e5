// Stand-in over appcompat's ActionMenuView exposing the internals ActionHandler reads: the item click listener H
// and the menu builder callback C.
package widgets;

import android.content.Context;

import androidx.appcompat.widget.p_2;

import menu.MenuCallback;

public class ActionMenuView extends androidx.appcompat.widget.ActionMenuView {
    public p_2 H;
    public MenuCallback C;

    public ActionMenuView(Context context) {
        super(context);
    }
}
