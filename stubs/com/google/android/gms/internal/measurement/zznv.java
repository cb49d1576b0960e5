// Stand-in for a measurement feature flag; the feature is on.
package com.google.android.gms.internal.measurement;

public final class zznv {
    public static boolean zza() {
        return true;
    }
}
