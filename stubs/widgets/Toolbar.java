// Stand-in over appcompat's Toolbar exposing the internal ActionHandler reads: the menu item listener N.
package widgets;

import android.content.Context;

public class Toolbar extends androidx.appcompat.widget.Toolbar {
    public MenuListener N;

    public Toolbar(Context context) {
        super(context);
    }

    // Answers whether the toolbar's owner handled a menu item click.
    public interface MenuListener {
        boolean E();
    }
}
