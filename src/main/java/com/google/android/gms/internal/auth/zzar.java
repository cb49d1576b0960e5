/*
 * Rebuilds a zzaq from a safe-parcel stream by reading tagged fields up to the object's end
 * position and passing them to the zzaq constructor.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzar implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value is the end offset of the object's data, not its start, and it bounds
      // the loop below.
      int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      int num = 0;
      String str = null;
      while (parcel.dataPosition() < startObjectHeader) {
         int readHeader = parcel.readInt();
         // Casting to char keeps the low 16 bits of the header, which hold the field id. Unknown
         // ids are skipped, so extra fields do not break reading.
         switch ((char) readHeader) {
            case 1:
               num = SafeParcelReader.readInt(parcel, readHeader);
               break;
            case 2:
               str = SafeParcelReader.createString(parcel, readHeader);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readHeader);
               break;
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
      // If field 2 was absent, str is still null and the constructor's null check throws.
      return new zzaq(num, str);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzaq[i];
   }
}
