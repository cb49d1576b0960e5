/*
 * Sends an Account to the auth service as transaction 3, with a zzaf callback built from this call
 * object written ahead of it. doExecute sets no result. When the call fails, createFailedResult
 * turns the status into a zzak.
 */
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Parcel;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.n_2;

import d4.AuthService;
import d4.AuthServiceStub;

final class zzag extends d_2 {
   final Account zza;

   public zzag(zzal broker, i_2 client, n_2 callback, Account account) {
      super(client, callback);
      this.zza = account;
   }

   @Override
   public final Result createFailedResult(Status status) {
      return new zzak(status);
   }

   @Override
   public final void doExecute(b_2 client) {
      AuthService authService = ((zzam)client).getService();
      zzaf callback = new zzaf(this);
      Account account = this.zza;
      zza service = (AuthServiceStub)authService;
      Parcel parcel = service.zza();
      zzc.zze(parcel, callback);
      // The callback is written first and the account second, the same order zzae uses for its
      // string.
      zzc.zzd(parcel, account);
      service.zzc(3, parcel);
   }

   @Override
   public final void setResult(Object object) {
      super.setResult((Result)object);
   }
}
