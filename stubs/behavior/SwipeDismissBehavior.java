// Stand-in over material's SwipeDismissBehavior exposing the internals EventDispatcher's dismiss action reads:
// the swipe direction and the dismiss listener.
package behavior;

import android.view.View;

import app.listeners.EventDispatcher;

public class SwipeDismissBehavior<V extends View> extends com.google.android.material.behavior.SwipeDismissBehavior<V> {
    public int swipeDirection = SWIPE_DIRECTION_ANY;
    public EventDispatcher dismissListener;

    @Override
    public void setSwipeDirection(int direction) {
        super.setSwipeDirection(direction);
        this.swipeDirection = direction;
    }
}
