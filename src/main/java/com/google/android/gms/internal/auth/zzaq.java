/*
 * Parcelable holder for one required string, written in the safe-parcel format with a version as
 * field 1 and the string as field 2. zzar reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzaq extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzaq> CREATOR;
   final int zza;
   public final String zzb;

   static {
      CREATOR = new zzar();
   }

   public zzaq(int versionCode, String value) {
      // The version is always stored as 1, whatever versionCode is passed, including a value read
      // from a parcel.
      this.zza = 1;
      // A null value throws NullPointerException here, so zzb is never null.
      Preconditions.checkNotNull(value);
      this.zzb = value;
   }

   public zzaq(String value) {
      this(1, value);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.zza);
      SafeParcelWriter.writeString(dest, 2, this.zzb, false);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
