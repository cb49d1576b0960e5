/*
 * Parcelable holder for a required string and an int count, written as safe-parcel fields 1
 * (version, always 1), 2 (string) and 3 (count). zzaw reads it back.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzav extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzav> CREATOR;
   final int zza;
   public final int zzc;
   public final String zzb;

   static {
      CREATOR = new zzaw();
   }

   /**
    * versionCode is ignored and the stored version is 1. A null value throws NullPointerException,
    * while count accepts any int.
    */
   public zzav(int versionCode, String value, int count) {
      this.zza = 1;
      Preconditions.checkNotNull(value);
      this.zzb = value;
      this.zzc = count;
   }

   public zzav(String value, int count) {
      this(1, value, count);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.zza);
      SafeParcelWriter.writeString(dest, 2, this.zzb, false);
      SafeParcelWriter.writeInt(dest, 3, this.zzc);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
