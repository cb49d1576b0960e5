/*
 * Stand-in for the in-app update info: whether an update is available, and the intent that
 * starts its update screen (null when that update is not allowed).
 */
package appupdate;

import android.app.PendingIntent;

public final class UpdateInfo {

    public final boolean available;
    public final PendingIntent flowIntent;

    UpdateInfo(boolean available, PendingIntent flowIntent) {
        this.available = available;
        this.flowIntent = flowIntent;
    }
}
