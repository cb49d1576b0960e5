/*
 * Reads a zzaz back from a safe-parcel stream, taking field 1 as the version, field 2 as the
 * string and field 3 as the byte array, and skipping other ids.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzba implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      int num = 0;
      String str = null;
      byte[] bArr = null;
      while (parcel.dataPosition() < startObjectHeader) {
         int readHeader = parcel.readInt();
         switch ((char) readHeader) {
            case 1:
               num = SafeParcelReader.readInt(parcel, readHeader);
               break;
            case 2:
               str = SafeParcelReader.createString(parcel, readHeader);
               break;
            case 3:
               // If field 3 never appears, bArr stays null and the zzaz constructor throws.
               bArr = SafeParcelReader.createByteArray(parcel, readHeader);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readHeader);
               break;
         }
      }
      // The loop must end exactly at the object's end offset, otherwise ensureAtEnd throws.
      SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
      return new zzaz(num, str, bArr);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzaz[i];
   }
}
