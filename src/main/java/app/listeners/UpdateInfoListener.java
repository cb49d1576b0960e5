package app.listeners;

import android.app.Activity;

import appupdate.UpdateInfo;
import appupdate.UpdateManager;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selmeno.rewardsbuzz.Splashscreen;

/**
 * Success listener chosen by role. Role 2 takes the update info asked for by Splashscreen and,
 * when an update is available and allowed, starts the update screen for result.
 */
public final class UpdateInfoListener implements OnSuccessListener<Object> {

    public final int role;
    public final Object target;
    public final Object owner;

    public UpdateInfoListener(int role, Object target, Object owner) {
        this.role = role;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (role == 2) {
            UpdateInfo info = (UpdateInfo) result;
            if (info.available && info.flowIntent != null) {
                ((UpdateManager) owner).startUpdateFlowForResult(info, (Activity) target, Splashscreen.MY_REQUEST_CODE);
            }
        }
    }
}
