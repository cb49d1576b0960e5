// Stand-in for the GMS API call base: runs a call on a client and keeps the result it sets.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.i_2;
import com.google.android.gms.common.api.n_2;

public abstract class d_2 {
    public Result result;

    public d_2(i_2 client, n_2 api) {
    }

    public abstract Result createFailedResult(Status status);

    public abstract void doExecute(b_2 client);

    public void setResult(Object result) {
        this.result = (Result) result;
    }

    // Runs the call; a service that cannot be reached gives the failed result instead.
    public final void run(b_2 client) {
        try {
            doExecute(client);
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof RemoteException)) {
                throw e;
            }
            setResult(createFailedResult(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getCause().getMessage())));
        }
    }
}
