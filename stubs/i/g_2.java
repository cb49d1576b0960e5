// Stand-in for the measurement task that logs one event for an app on the measurement worker.
package i;

import android.os.Bundle;

import app.listeners.EventDispatcher;

public class g_2 implements Runnable {
    private final EventDispatcher dispatcher;
    private final String appId;
    private final String name;
    private final Bundle params;

    public g_2(EventDispatcher dispatcher, String appId, String name, Bundle params, int kind) {
        this.dispatcher = dispatcher;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((f5.i7_2) dispatcher.target).events.K(appId, name, params, System.currentTimeMillis());
    }
}
