/*
 * Lets a CoordinatorLayout child be dragged up and down by touch. onInterceptTouchEvent notes a
 * touch-down inside the child, then claims the gesture once the tracked pointer moves past the
 * touch slop. From then on, onTouchEvent shifts the child's target top by the distance of each
 * move, through the offsetHelper inherited from TopOffsetBehavior. The two methods share pointId,
 * touchY, touch and the velocity tracker, and the tracker is released when the gesture ends or is
 * cancelled. A layout pass must run before any drag, because offsetHelper is only created during
 * layout.
 */
package app.swipe;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DragTouchBehavior extends TopOffsetBehavior {
    public VelocityTracker velocityTracker;
    /**
     * A value of -1 means no pointer is tracked, and the move handlers then decline the event.
     */
    public int pointId = -1;
    /**
     * Read lazily on the first intercept, because a Context is needed; -1 marks it as not yet
     * read.
     */
    public int touchSlop = -1;
    public int touchY;
    public boolean touch;

    public DragTouchBehavior() {
    }

    @Override
    public final boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent motion) {
        if (touchSlop < 0) {
            touchSlop = ViewConfiguration.get(parent.getContext()).getScaledTouchSlop();
        }
        // Action 2 is ACTION_MOVE. With a slop of 8, a down at y=100 followed by a move to y=109
        // gives 9 > 8, so the gesture is taken.
        if (motion.getActionMasked() == 2 && touch) {
            if (pointId == -1) {
                return false;
            }
            int pointIndex = motion.findPointerIndex(pointId);
            if (pointIndex == -1) {
                return false;
            }
            int y = (int) motion.getY(pointIndex);
            if (Math.abs(y - touchY) > touchSlop) {
                // Resetting touchY here makes the first drag step start from this point, so the
                // child does not jump by the slop distance.
                touchY = y;
                return true;
            }
        }
        // Action 0 is ACTION_DOWN, which clears the old pointer before a new gesture starts.
        if (motion.getActionMasked() == 0) {
            pointId = -1;
            int x = (int) motion.getX();
            int y = (int) motion.getY();
            // A touch-down inside the child starts a drag from this pointer.
            touch = parent.isPointInChildBounds(child, x, y);
            if (touch) {
                touchY = y;
                pointId = motion.getPointerId(0);
                if (velocityTracker == null) {
                    velocityTracker = VelocityTracker.obtain();
                }
            }
        } else if (velocityTracker != null) {
            velocityTracker.addMovement(motion);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent motion) {
        int pointIndex;
        switch (motion.getActionMasked()) {
            // Action 1 is ACTION_UP; velocity is computed in pixels per second because the units
            // are 1000. It then falls through to the cancel handling, which ends the drag.
            case 1:
                if (velocityTracker != null) {
                    velocityTracker.addMovement(motion);
                    velocityTracker.computeCurrentVelocity(1000);
                    velocityTracker.getYVelocity(pointId);
                }
            case 3: 
                touch = false;
                pointId = -1;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            case 2:
                pointIndex = motion.findPointerIndex(pointId);
                if (pointIndex != -1) {
                    int y = (int) motion.getY(pointIndex);
                    // The child follows the pointer's travel since the last event.
                    offsetHelper.targetTop += y - this.touchY;
                    this.touchY = y;
                    offsetHelper.applyOffsets();
                    break;
                } else {
                    return false;
                }
            case 6: {
                // continue with the other pointer when one is lifted
                int indexPointer = motion.getActionIndex() == 0 ? 1 : 0;
                pointId = motion.getPointerId(indexPointer);
                int y = (int) (motion.getY(indexPointer) + 0.5f);
                this.touchY = y;
                break;
            }
        }
        if (velocityTracker != null) {
            velocityTracker.addMovement(motion);
        }
        return touch;
    }

    public DragTouchBehavior(int i) {
        super(0);
    }
}
