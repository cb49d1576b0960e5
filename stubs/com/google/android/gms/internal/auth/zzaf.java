// Stand-in for the auth service's reply callback to zzag: the service sends a status code.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class zzaf extends Binder implements IInterface {
    final zzag call;

    public zzaf(zzag call) {
        this.call = call;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        call.setResult(new zzak(new Status(data.readInt())));
        return true;
    }
}
