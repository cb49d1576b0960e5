/* Stand-in for the billing library's null check; hands on to Preconditions. */
package com.google.android.gms.internal.play_billing;

import com.google.android.gms.common.internal.Preconditions;

public final class zzx {

    private zzx() {
    }

    public static <T> T zzc(T reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
