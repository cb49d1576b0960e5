package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import w3.SafeParcelReader;

public final class zzba implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int startObjectHeader = SafeParcelReader.k0(parcel);
      int num = 0;
      String str = null;
      byte[] bArr = null;
      // Reads headers until the end position and skips unknown ids, so newer fields are tolerated.
      while (parcel.dataPosition() < startObjectHeader) {
         int readHeader = parcel.readInt();
         // The cast keeps the low 16 bits of the header as the field id.
         switch ((char) readHeader) {
            case 1:
               num = SafeParcelReader.T(readHeader, parcel);
               break;
            case 2:
               str = SafeParcelReader.l(readHeader, parcel);
               break;
            case 3:
               bArr = SafeParcelReader.h(readHeader, parcel);
               break;
            default:
               SafeParcelReader.f0(readHeader, parcel);
               break;
         }
      }
      SafeParcelReader.s(startObjectHeader, parcel);
      // A missing field 2 or 3 leaves str or bArr null when they reach the constructor.
      return new zzaz(num, str, bArr);
   }

   @Override
   public final Object[] newArray(int i) {
      return new zzaz[i];
   }
}
