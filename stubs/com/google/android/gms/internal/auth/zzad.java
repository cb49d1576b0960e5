// Stand-in for the auth service's reply callback to zzae: the service sends a status code, then an optional Account.
package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class zzad extends Binder implements IInterface {
    final zzae call;

    public zzad(zzae call) {
        this.call = call;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        int statusCode = data.readInt();
        Account account = data.readInt() != 0 ? Account.CREATOR.createFromParcel(data) : null;
        call.setResult(new zzai(new Status(statusCode), account));
        return true;
    }
}
