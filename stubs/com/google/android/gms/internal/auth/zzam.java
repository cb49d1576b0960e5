// Stand-in for the connected auth client: gives a proxy over the auth service's binder.
package com.google.android.gms.internal.auth;

import android.os.IBinder;

import com.google.android.gms.common.api.b_2;

import d4.AuthService;
import d4.AuthServiceStub;

public class zzam implements b_2 {
    private final IBinder service;

    public zzam(IBinder service) {
        this.service = service;
    }

    public AuthService getService() {
        return new AuthServiceStub(service);
    }
}
