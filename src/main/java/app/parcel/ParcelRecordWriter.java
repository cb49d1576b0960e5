package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

/**
 * Writes and walks records laid out as an int size, an int field id, then the payload. The size
 * counts from the start of its own size int, so adding it to a record start gives the next record
 * start.
 */
public final class ParcelRecordWriter extends ParcelBase {
    public final Parcel parcel;
    public final int dataStart;
    public final int dataEnd;
    public int position;
    public final String prefix;
    public int currentField = -1;
    public final SparseIntArray offsets = new SparseIntArray();
    public int fieldId = -1;

    public ParcelRecordWriter(Parcel parcel) {
        // Reading covers the parcel from its current position up to its full data size.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(), new ArrayMap(), new ArrayMap());
    }

    @Override
    public final ParcelRecordWriter copy() {
        // The child reads from the parcel's current position. It ends at this writer's end if
        // nothing has been walked yet, else at the walked position. It shares the three maps and
        // indents the prefix by two spaces.
        return new ParcelRecordWriter(this.parcel, this.parcel.dataPosition(), this.position == this.dataStart ? this.dataEnd : this.position, this.prefix + "  ", this.firstMap, this.secondMap, this.thirdMap);
    }

    // Walks the size-prefixed records until the requested field id is reached or passed.
    @Override
    public final boolean seekField(int fieldId) {
        while (true) {
            int current = this.position;
            int end = this.dataEnd;
            if (current < end) {
                if (this.fieldId == fieldId) {
                    return true;
                }
                // The walk continues while the current id sorts at or before the requested one as
                // decimal text, so "10" sorts before "9".
                if (String.valueOf(this.fieldId).compareTo(String.valueOf(fieldId)) <= 0) {
                    int offset = this.position;
                    Parcel parcel = this.parcel;
                    parcel.setDataPosition(offset);
                    int size = parcel.readInt();
                    this.fieldId = parcel.readInt();
                    // Position moves to the next record start, not to the payload, which was read
                    // from the position set above.
                    this.position += size;
                } else {
                    return false;
                }
            } else {
                // At the end, only the last id read can still match.
                return this.fieldId == fieldId;
            }
        }
    }

    // Patches the size of the current field. beginField calls it for the previous field, and the
    // writer calls it once more after the last field so that a seek can step over that field too.
    public final void closeField() {
        int previous = this.currentField;
        SparseIntArray sparseIntArray = this.offsets;
        Parcel parcel = this.parcel;
        if (previous >= 0) {
            // The size is the distance from the recorded start to the current end. For example,
            // start 100 with an 8-byte payload gives 116 - 100 = 16.
            int start = sparseIntArray.get(previous);
            int dataPosition = parcel.dataPosition();
            parcel.setDataPosition(start);
            parcel.writeInt(dataPosition - start);
            parcel.setDataPosition(dataPosition);
        }
    }

    // Closes the previous field, then writes a placeholder size and the new field id.
    @Override
    public final void beginField(int id) {
        closeField();
        this.currentField = id;
        this.offsets.put(id, parcel.dataPosition());
        // This 0 is a placeholder. closeField overwrites it once the field's payload is written.
        parcel.writeInt(0);
        parcel.writeInt(id);
    }

    public ParcelRecordWriter(Parcel parcel, int start, int end, String prefix, ArrayMap firstMap, ArrayMap secondMap, ArrayMap thirdMap) {
        super(firstMap, secondMap, thirdMap);
        this.parcel = parcel;
        this.dataStart = start;
        this.dataEnd = end;
        this.position = start;
        this.prefix = prefix;
    }
}
