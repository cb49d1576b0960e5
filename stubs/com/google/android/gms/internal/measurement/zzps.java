// Stand-in for a measurement feature flag; the feature is on.
package com.google.android.gms.internal.measurement;

public final class zzps {
    public static boolean zza() {
        return true;
    }
}
