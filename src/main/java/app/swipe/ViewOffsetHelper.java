package app.swipe;

import android.view.View;

import androidx.core.view.ViewCompat;

//keeps a view's laid-out position and moves it to the target top offset
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop = 0;
    public int targetTop;
    public int layoutLeft;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int currentOffset = view.getTop();
        // Moves by the gap between the target and current offset, so repeated calls change
        // nothing, e.g. layoutTop 50, top 60, target 20 moves 10.
        ViewCompat.offsetTopAndBottom(view, targetTop - (currentOffset - layoutTop));
        currentOffset = view.getLeft();
        // Left is always brought back to its laid-out position.
        int offset = (0 - (currentOffset - layoutLeft));
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
