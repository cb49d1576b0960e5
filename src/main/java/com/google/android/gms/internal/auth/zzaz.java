/*
 * Parcelable holder for a required string and a required byte array, written as safe-parcel fields
 * 1 (version), 2 (string) and 3 (bytes) and read back by zzba.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzaz extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzaz> CREATOR;
   public final byte[] zzc;
   final int zza;
   public final String zzb;

   static {
      CREATOR = new zzba();
   }

   public zzaz(int versionCode, String value, byte[] data) {
      // The stored version is fixed at 1. Both the string and the array are null-checked, so
      // neither field is ever null.
      this.zza = 1;
      Preconditions.checkNotNull(value);
      this.zzb = value;
      Preconditions.checkNotNull(data);
      // The array is stored by reference, not copied, so later changes the caller makes to it
      // appear in what writeToParcel writes.
      this.zzc = data;
   }

   public zzaz(String value, byte[] data) {
      this(1, value, data);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.zza);
      SafeParcelWriter.writeString(dest, 2, this.zzb, false);
      SafeParcelWriter.writeByteArray(dest, 3, this.zzc, false);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
