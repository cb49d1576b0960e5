/*
 * Robolectric tests for DragTouchBehavior on a header inside a CoordinatorLayout, covering a
 * pending offset applied at layout and dragging by touch. A second test has SwipeSavedState read
 * and write its fields through a Parcel.
 */
package app.swipe;

import static org.junit.Assert.*;

import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwipeTest {

    static void touch(View parent, int action, int y) {
        // Events are placed at x 50 with the given y and recycled once dispatched.
        MotionEvent event = MotionEvent.obtain(0, 0, action, 50, y, 0);
        parent.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void layoutAppliesPendingOffsetAndDragMovesTheChild() {
        CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        View header = new View(parent.getContext());
        header.setClickable(true);
        DragTouchBehavior behavior = new DragTouchBehavior() { };
        CoordinatorLayout.LayoutParams params = new CoordinatorLayout.LayoutParams(400, 100);
        params.setBehavior(behavior);
        parent.addView(header, params);
        // An offset of 30 set before layout moves the header top to 30 and is then consumed,
        // dropping back to 0.
        behavior.pendingOffset = 30;
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 400, 800);
        assertEquals(30, header.getTop());
        assertEquals(0, behavior.pendingOffset);

        // A 5 px move leaves the header where it is. After moves to 100 and then 140, the top is
        // 70: 30 plus the 40 px from 100, not the 60 px from the down point.
        touch(parent, MotionEvent.ACTION_DOWN, 80);
        touch(parent, MotionEvent.ACTION_MOVE, 85);
        assertEquals(30, header.getTop());
        touch(parent, MotionEvent.ACTION_MOVE, 100);
        touch(parent, MotionEvent.ACTION_MOVE, 140);
        assertEquals(70, header.getTop());
        // Lifting the finger clears touch and the velocity tracker, and a new layout keeps the
        // dragged top of 70.
        touch(parent, MotionEvent.ACTION_UP, 140);
        assertFalse(behavior.touch);
        assertNull(behavior.velocityTracker);
        parent.layout(0, 0, 400, 800);
        assertEquals(70, header.getTop());

        // A down at y 500 falls below the header, which spans 70 to 170, so the move starts no
        // drag.
        touch(parent, MotionEvent.ACTION_DOWN, 500);
        touch(parent, MotionEvent.ACTION_MOVE, 600);
        assertFalse(behavior.touch);
        assertEquals(70, header.getTop());
    }

    @Test
    public void savedStateReadsBackWhatWasWritten() {
        Parcel first = Parcel.obtain();
        // The fields are written by hand: a null parcelable first, then the bytes and values in
        // the order the creator reads them.
        first.writeParcelable(null, 0);
        first.writeByte((byte) 1);
        first.writeByte((byte) 0);
        first.writeInt(4);
        first.writeFloat(0.5f);
        first.writeByte((byte) 1);
        first.setDataPosition(0);
        SwipeSavedState state = SwipeSavedState.CREATOR.createFromParcel(first);
        assertTrue(state.hideable && state.fitToContents && !state.skipCollapsed);
        state.state = 3;
        state.skipCollapsed = true;
        Parcel second = Parcel.obtain();
        state.writeToParcel(second, 0);
        second.setDataPosition(0);
        SwipeSavedState read = (SwipeSavedState) ((android.os.Parcelable.ClassLoaderCreator) SwipeSavedState.CREATOR)
                .createFromParcel(second, getClass().getClassLoader());
        assertEquals(3, read.state);
        assertEquals(0.5f, read.offset, 0f);
        assertTrue(read.hideable && read.skipCollapsed && read.fitToContents);
        // The reader ends exactly at the data size, so writing and reading cover the same bytes.
        assertEquals(second.dataSize(), second.dataPosition());
    }
}
