/* Stand-in for the in-app update install-state listener registry. */
package appupdate;

import com.google.android.play.core.install.InstallState;

import installstate.InstallStateListener;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ListenerRegistry {

    private final Set<InstallStateListener> listeners = new LinkedHashSet<>();

    public synchronized void register(InstallStateListener listener) {
        listeners.add(listener);
    }

    public synchronized void unregister(InstallStateListener listener) {
        listeners.remove(listener);
    }

    /** Hands the state to every listener registered now. */
    public void deliver(InstallState state) {
        ArrayList<InstallStateListener> current;
        synchronized (this) {
            current = new ArrayList<>(listeners);
        }
        for (InstallStateListener listener : current) {
            listener.onInstallStateUpdate(state);
        }
    }
}
