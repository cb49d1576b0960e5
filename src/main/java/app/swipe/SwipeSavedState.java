/*
 * Carries a swipe component's offset, state and three flags across a save and restore by writing
 * them to a Parcel after the parent's saved state.
 */
package app.swipe;

import android.os.Parcel;
import android.os.Parcelable;


import androidx.customview.view.AbsSavedState;

//saved state whose flags and values are written to and read back from a parcel
public final class SwipeSavedState extends AbsSavedState {
    public float offset;
    public int state;
    public boolean hideable;
    public boolean skipCollapsed;
    public boolean fitToContents;

    /**
     * Reads the fields in the exact order writeToParcel writes them, so changing either order
     * corrupts the restored values.
     */
    public SwipeSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        hideable = source.readByte() != 0;
        skipCollapsed = source.readByte() != 0;
        state = source.readInt();
        offset = source.readFloat();
        fitToContents = source.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(getSuperState(), flags);
        out.writeByte((byte) (hideable ? 1 : 0));
        out.writeByte((byte) (skipCollapsed ? 1 : 0));
        out.writeInt(state);
        out.writeFloat(offset);
        out.writeByte((byte) (fitToContents ? 1 : 0));
    }

    /**
     * Android finds this static field by name to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<SwipeSavedState> CREATOR =
            new SwipeSavedStateCreator(7);

}
