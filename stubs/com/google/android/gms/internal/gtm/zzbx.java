/*
 * Stand-in for the analytics service's dispatcher. No analytics service exists here and no hits
 * are recorded, so dispatching sends nothing.
 */
package com.google.android.gms.internal.gtm;

import android.content.Context;

public final class zzbx {

    private static final zzbx instance = new zzbx();

    private zzbx() {
    }

    public static zzbx zzg(Context context) {
        return instance;
    }

    public void zzc() {
    }
}
