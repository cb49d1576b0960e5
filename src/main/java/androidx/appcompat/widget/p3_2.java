package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import app.swipe.SwipeSavedState;

/**
 * Parcel creator chosen by kind. Kind 7, the only one in use, builds SwipeSavedState.
 */
public final class p3_2 implements Parcelable.ClassLoaderCreator {
    public p3_2(int kind) {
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
