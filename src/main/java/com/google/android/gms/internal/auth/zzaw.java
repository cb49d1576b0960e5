/*
 * Rebuilds a zzav from a safe-parcel stream, reading fields by id up to the object's end offset
 * and skipping any id other than 1, 2 or 3.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int startObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
      int num = 0;
      int num2 = 0;
      String str = null;
      while (parcel.dataPosition() < startObjectHeader) {
         int readHeader = parcel.readInt();
         switch ((char) readHeader) {
            case 1:
               // Field 1 is the version and lands in num2, while field 3, the count, lands in num.
               // The constructor call below takes them in that order.
               num2 = SafeParcelReader.readInt(parcel, readHeader);
               break;
            case 2:
               str = SafeParcelReader.createString(parcel, readHeader);
               break;
            case 3:
               num = SafeParcelReader.readInt(parcel, readHeader);
               break;
            default:
               SafeParcelReader.skipUnknownField(parcel, readHeader);
               break;
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, startObjectHeader);
      // A missing field 3 leaves the count at 0. A missing field 2 makes the constructor throw.
      return new zzav(num2, str, num);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzav[i];
   }
}
