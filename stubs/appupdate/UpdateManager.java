/*
 * Stand-in for the Play in-app update manager. There is no store service to bind: unless a test
 * has called UpdateService.setNextUpdate, its service has no connector, so update info answers
 * "not available"; complete-update fails as not connected. Install-state listeners register in listeners,
 * which can deliver a state to them.
 */
package appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import installstate.InstallStateListener;

public final class UpdateManager {

    public final Context context;
    public final UpdateService service = new UpdateService();
    public final ListenerRegistry listeners = new ListenerRegistry();

    UpdateManager(Context context) {
        this.context = context;
    }

    public void registerListener(InstallStateListener listener) {
        listeners.register(listener);
    }

    /** Starts the update screen the info carries, answering to the activity's onActivityResult. */
    public boolean startUpdateFlowForResult(UpdateInfo info, Activity activity, int requestCode) {
        try {
            activity.startIntentSenderForResult(info.flowIntent.getIntentSender(), requestCode, null, 0, 0, 0);
            return true;
        } catch (IntentSender.SendIntentException e) {
            return false;
        }
    }
}
