// Stand-in for the GMS client that connection callbacks report to: records connects and the last suspend cause.
package com.google.android.gms.common.api.internal;

public class g_2 {
    public int connects;
    public int suspendCause = -1;

    public void l() {
        connects++;
    }

    public void b(int cause) {
        suspendCause = cause;
    }
}
