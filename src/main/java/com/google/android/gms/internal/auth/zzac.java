/*
 * Sends a boolean flag to the auth service as transaction 1 and sets a success result as soon as
 * the send returns. If the call cannot run, createFailedResult wraps the failure status in a zzaj
 * result instead.
 */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.n_2;

import d4.AuthService;
import d4.AuthServiceStub;

final class zzac extends d_2 {
   final boolean zza;

   public zzac(zzal broker, i_2 client, n_2 callback, boolean enabled) {
      super(client, callback);
      this.zza = enabled;
   }

   @Override
   public final Result createFailedResult(Status status) {
      return new zzaj(status);
   }

   @Override
   public final void doExecute(b_2 client) {
      AuthService authService = ((zzam)client).getService();
      boolean e = this.zza;
      zza service = (AuthServiceStub)authService;
      Parcel parcel = service.zza();
      zzc.zzc(parcel, e);
      service.zzc(1, parcel);
      // Success is set right after the send, so this result only shows that the call was issued,
      // not any outcome the service reports.
      this.setResult(new zzaj(Status.RESULT_SUCCESS));
   }

   @Override
   public final void setResult(Object object) {
      super.setResult((Result)object);
   }
}
