// Stand-in for the auth callback binder base: declares the callbacks a service may call back.
package com.google.android.gms.internal.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.common.api.Status;

import f4.ResultListener;
import f4.StatusListener;
import f4.ValueResult;

/**
 * Lacking onTransact, this stub never dispatches incoming transactions to these callbacks, unlike
 * the library's binder.
 */
public abstract class zzas extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract void zzb(byte[] value);

    public abstract void zzc(ResultListener listener);

    public abstract void zzd(Status status);

    public abstract void zze();

    public abstract void zzf(Status status, StatusListener listener);

    public abstract void zzg(Status status, ValueResult result);

    public abstract void zzh(Status status);
}
