/*
 * Implements every zzas callback by throwing UnsupportedOperationException, so any callback a
 * subclass does not override fails loudly instead of being silently ignored. A subclass can
 * override zzb, zzc, zzd and zze. zzf, zzg and zzh are final and always throw.
 */
package com.google.android.gms.internal.auth;

import com.google.android.gms.common.api.Status;

import f4.ResultListener;
import f4.StatusListener;
import f4.ValueResult;

public class zzan extends zzas {
   @Override
   public void zzb(byte[] value) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void zzc(ResultListener listener) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void zzd(Status status) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void zze() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void zzf(Status status, StatusListener listener) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void zzg(Status status, ValueResult result) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void zzh(Status status) {
      throw new UnsupportedOperationException();
   }
}
