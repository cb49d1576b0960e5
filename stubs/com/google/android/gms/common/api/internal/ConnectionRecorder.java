// Stand-in for the GMS client that connection callbacks report to: records connects and the last suspend cause.
package com.google.android.gms.common.api.internal;

public class ConnectionRecorder {
    public int connects;
    public int suspendCause = -1;

    public void onConnected() {
        connects++;
    }

    public void onConnectionSuspended(int cause) {
        suspendCause = cause;
    }
}
