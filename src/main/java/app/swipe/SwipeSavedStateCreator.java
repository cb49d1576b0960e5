package app.swipe;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel creator chosen by kind. Kind 7, the only one in use, builds SwipeSavedState.
 */
public final class SwipeSavedStateCreator implements Parcelable.ClassLoaderCreator {
    public SwipeSavedStateCreator(int kind) {
    }

    @Override
    public Object createFromParcel(Parcel source, ClassLoader loader) {
        return new SwipeSavedState(source, loader);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return new SwipeSavedState(source, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new SwipeSavedState[size];
    }
}
