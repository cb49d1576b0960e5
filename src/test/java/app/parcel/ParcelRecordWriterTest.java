/*
 * Checks that ParcelRecordWriter frames numbered fields in a Parcel. A writer and its copy write
 * an outer record whose field 2 holds a nested record, and a reader starting at position 0 finds
 * fields with seekField, which returns false for numbers that are not there.
 */
package app.parcel;

import static org.junit.Assert.*;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordWriterTest {

    @Test
    public void framedFieldsReadBackAndSeekPastLastFieldEnds() {
        Parcel parcel = Parcel.obtain();
        ParcelRecordWriter writer = new ParcelRecordWriter(parcel);
        writer.beginField(1);
        parcel.writeInt(10);
        writer.beginField(2);
        ParcelRecordWriter inner = writer.copy();
        inner.beginField(1);
        parcel.writeString("nested");
        inner.closeField();
        writer.beginField(5);
        parcel.writeLong(5L);
        writer.closeField();

        parcel.setDataPosition(0);
        ParcelRecordWriter reader = new ParcelRecordWriter(parcel);
        assertTrue(reader.seekField(1));
        assertEquals(10, parcel.readInt());
        assertTrue(reader.seekField(2));
        ParcelRecordWriter nested = reader.copy();
        assertTrue(nested.seekField(1));
        assertEquals("nested", parcel.readString());
        // The nested reader cannot see outer field 5, and a failed seek for 3 still lets the outer
        // reader find 5 afterwards.
        assertFalse(nested.seekField(5));
        assertFalse(reader.seekField(3));
        assertTrue(reader.seekField(5));
        assertEquals(5L, parcel.readLong());
        assertFalse(reader.seekField(7));
    }
}
