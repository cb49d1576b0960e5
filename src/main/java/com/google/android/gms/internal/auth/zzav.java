package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.d_2;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Parcelable holding a version number, a string and an int count.
 */
public final class zzav extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzav> CREATOR;
   final int zza;
   public final int zzc;
   public final String zzb;

   static {
      CREATOR = new zzaw();
   }

   public zzav(int versionCode, String value, int count) {
      // versionCode is ignored; zza is always 1.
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
      int headerStart = d_2.j0(20293, dest);
      // Field ids 1, 2 and 3 must match the cases in zzaw.
      d_2.W(dest, 1, this.zza);
      d_2.c0(dest, 2, this.zzb, false);
      d_2.W(dest, 3, this.zzc);
      d_2.k0(headerStart, dest);
   }
}
