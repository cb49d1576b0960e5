/*
 * Stand-in for the Play in-app update service client. No store service can be bound here, so
 * connector is null and callers take the not-connected paths, unless a test has set the next
 * update with setNextUpdate: then the connector runs requests on the main looper and the next
 * update-info request reports that update.
 */
package appupdate;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import appupdateservice.ServiceConnector;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Locale;

public final class UpdateService {

    public static final Logger logger = new Logger();

    private static volatile PendingIntent nextUpdate;

    public final ServiceConnector connector;

    UpdateService() {
        connector = nextUpdate == null ? null : () -> new Handler(Looper.getMainLooper());
    }

    /** Test hook: the next update-info request reports an update whose screen this intent starts. */
    public static void setNextUpdate(PendingIntent flowIntent) {
        nextUpdate = flowIntent;
    }

    /** Update info through the connector: the update a test set, reported once. */
    UpdateInfo takeUpdateInfo() {
        PendingIntent flowIntent = nextUpdate;
        nextUpdate = null;
        return new UpdateInfo(flowIntent != null, flowIntent);
    }

    /** Complete-update without a bound service: a failed task. */
    public static Task failNotConnected() {
        Log.e(Logger.TAG, "update service not connected");
        return Tasks.forException(notConnected());
    }

    /** Update info without a bound service: no update is available. */
    public static Task<UpdateInfo> unavailableTask() {
        return Tasks.forResult(new UpdateInfo(false, null));
    }

    static ApiException notConnected() {
        return new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "update service not connected"));
    }

    /** Logs the service's requests. */
    public static final class Logger {

        static final String TAG = "AppUpdateService";

        public void info(String format, Object... args) {
            Log.i(TAG, String.format(Locale.US, format, args));
        }
    }
}
