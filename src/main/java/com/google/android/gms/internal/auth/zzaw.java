package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import w3.SafeParcelReader;

public final class zzaw implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // Reads headers until the end position and skips unknown ids.
      int startObjectHeader = SafeParcelReader.k0(parcel);
      int num = 0;
      int num2 = 0;
      String str = null;
      while (parcel.dataPosition() < startObjectHeader) {
         int readHeader = parcel.readInt();
         switch ((char) readHeader) {
            case 1:
               // Field 1 goes into num2, which is passed as the version. num holds field 3, the
               // count.
               num2 = SafeParcelReader.T(readHeader, parcel);
               break;
            case 2:
               str = SafeParcelReader.l(readHeader, parcel);
               break;
            case 3:
               num = SafeParcelReader.T(readHeader, parcel);
               break;
            default:
               SafeParcelReader.f0(readHeader, parcel);
               break;
         }
      }
      SafeParcelReader.s(startObjectHeader, parcel);
      // A missing field 3 leaves the count at 0, and a missing field 2 leaves the string null.
      return new zzav(num2, str, num);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzav[i];
   }
}
