/*
 * Keeps a vertical shift on the child alive across layout passes. The laid-out top and left become
 * the base the helper measures from, and the helper's target top is applied again on top of that
 * base.
 */
package app.swipe;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

//lays out the child and then applies the offsets kept in its ViewOffsetHelper
public abstract class TopOffsetBehavior extends CoordinatorLayout.Behavior<View> {
    public TopOffsetBehavior() {
    }

    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        parent.onLayoutChild(child, layoutDirection);
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        layoutChild(parent, child, layoutDirection);
        if (offsetHelper == null) {
            offsetHelper = new ViewOffsetHelper(child);
        }
        ViewOffsetHelper helper = offsetHelper;
        View view = helper.view;
        helper.layoutTop = view.getTop();
        helper.layoutLeft = view.getLeft();
        offsetHelper.applyOffsets();
        // A nonzero pendingOffset is a one-time request. With pendingOffset 50 and targetTop 0,
        // targetTop becomes 50, the view moves, and the request clears; zero means nothing is
        // pending.
        int i = pendingOffset;
        if (i != 0) {
            if (helper.targetTop != i) {
                helper.targetTop = i;
                helper.applyOffsets();
            }
            pendingOffset = 0;
        }
        return true;
    }

    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    public TopOffsetBehavior(int i) {
    }
}
