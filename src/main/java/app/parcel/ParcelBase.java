package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the field-framed parcel readers and writers. The three maps are shared with every copy.
 */
public abstract class ParcelBase {
    protected final ArrayMap firstMap;
    protected final ArrayMap secondMap;
    protected final ArrayMap thirdMap;

    public ParcelBase(ArrayMap firstMap, ArrayMap secondMap, ArrayMap thirdMap) {
        this.firstMap = firstMap;
        this.secondMap = secondMap;
        this.thirdMap = thirdMap;
    }

    public abstract ParcelBase copy();

    public abstract boolean seekField(int fieldId);

    public abstract void beginField(int id);
}
