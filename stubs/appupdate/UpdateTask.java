/*
 * Stand-in for an in-app update service request. Kind 2 runs the wrapped request on the
 * connector's handler; kind 0 answers the service's update info; complete-update (kind 1) has no
 * store to install from here, so it fails as not connected.
 */
package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class UpdateTask implements Runnable {

    private final Object owner;
    private final TaskCompletionSource source;
    private final Object payload;
    private final int kind;

    public UpdateTask(Object owner, TaskCompletionSource source, TaskCompletionSource result, Object payload, int kind) {
        this.owner = owner;
        this.source = source;
        this.payload = payload;
        this.kind = kind;
    }

    public UpdateTask(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        this(service, source, result, packageName, 0);
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((Runnable) payload).run();
        } else if (kind == 0) {
            source.trySetResult(((UpdateService) owner).takeUpdateInfo());
        } else {
            source.trySetException(UpdateService.notConnected());
        }
    }
}
