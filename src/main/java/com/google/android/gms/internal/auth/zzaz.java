package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Parcelable holding a version number, a string and a byte array.
 */
public final class zzaz extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzaz> CREATOR;
   public final byte[] zzc;
   final int zza;
   public final String zzb;

   static {
      CREATOR = new zzba();
   }

   public zzaz(int versionCode, String value, byte[] data) {
      // versionCode is ignored; zza is always 1.
      this.zza = 1;
      Preconditions.checkNotNull(value);
      this.zzb = value;
      // The array is checked and stored as the same reference passed in.
      Preconditions.checkNotNull(data);
      this.zzc = data;
   }

   public zzaz(String value, byte[] data) {
      this(1, value, data);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = d_2.j0(20293, dest);
      // Field ids 1, 2 and 3 must match the cases in zzba.
      d_2.W(dest, 1, this.zza);
      d_2.c0(dest, 2, this.zzb, false);
      d_2.T(dest, 3, this.zzc, false);
      d_2.k0(headerStart, dest);
   }
}
