// Stand-in over material's SwipeDismissBehavior exposing the internals EventDispatcher's dismiss action reads:
// the swipe direction e, the dismiss listener b and r, whether a view may be dismissed.
package behavior;

import android.view.View;

import app.listeners.EventDispatcher;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int e = SWIPE_DIRECTION_ANY;
    public EventDispatcher b;

    public boolean r(View view) {
        return canSwipeDismissView(view);
    }

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.e = direction;
    }
}
