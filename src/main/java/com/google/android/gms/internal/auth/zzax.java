/*
 * Parcelable holder for a single non-null string, written as safe-parcel field 1, a version that
 * is always 1, and field 2, the string. zzay is its reader.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class zzax extends AbstractSafeParcelable {
   public static final Parcelable.Creator<zzax> CREATOR;
   final int zza;
   public final String zzb;

   static {
      CREATOR = new zzay();
   }

   public zzax(int versionCode, String value) {
      // Any versionCode passed in, including one read from a parcel, is replaced by 1.
      this.zza = 1;
      Preconditions.checkNotNull(value);
      this.zzb = value;
   }

   public zzax(String value) {
      this(1, value);
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      int headerStart = SafeParcelWriter.beginObjectHeader(dest);
      SafeParcelWriter.writeInt(dest, 1, this.zza);
      // With the false flag, a null string would write nothing, but the constructor already
      // rejects null.
      SafeParcelWriter.writeString(dest, 2, this.zzb, false);
      SafeParcelWriter.finishObjectHeader(dest, headerStart);
   }
}
