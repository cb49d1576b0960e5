/*
 * Sends a string value to the auth service as transaction 2, together with a zzad callback built
 * around this call object. Unlike zzac, doExecute sets no result itself. When the call fails,
 * createFailedResult supplies a zzai holding the status, with null as its second argument.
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

final class zzae extends d_2 {
   final String zza;

   public zzae(zzal broker, i_2 client, n_2 callback, String value) {
      super(client, callback);
      this.zza = value;
   }

   @Override
   public final Result createFailedResult(Status status) {
      return new zzai(status, null);
   }

   @Override
   public final void doExecute(b_2 client) {
      AuthService authService = ((zzam)client).getService();
      zzad callback = new zzad(this);
      String value = this.zza;
      zza service = (AuthServiceStub)authService;
      Parcel parcel = service.zza();
      // The callback goes into the parcel before the string. Swapping these two writes changes the
      // layout that transaction 2 carries.
      zzc.zze(parcel, callback);
      parcel.writeString(value);
      service.zzc(2, parcel);
   }

   @Override
   public final void setResult(Object object) {
      super.setResult((Result)object);
   }
}
