// Stand-in for the menu builder callback: an item was clicked, or the menu changed mode.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    boolean onMenuItemClick(MenuModel menu, MenuItem item);

    void dispatchMenuChange(MenuModel menu);
}
