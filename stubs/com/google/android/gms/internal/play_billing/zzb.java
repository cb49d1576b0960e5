/* Stand-in for the billing library's intent helper and logger. */
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.util.Log;

public final class zzb {

    private zzb() {
    }

    /** The billing response code the intent carries; 6 (error) when there is none. */
    public static int zzc(Intent intent, String tag) {
        if (intent == null) {
            zzk(tag, "no result intent");
            return 6;
        }
        return intent.getIntExtra("RESPONSE_CODE", 6);
    }

    public static void zzk(String tag, String message) {
        Log.w(tag, message);
    }
}
