// Stand-in for the measurement task that logs one event for an app on the measurement worker.
package measurement;

import android.os.Bundle;

import app.listeners.EventDispatcher;

public class LogEventTask implements Runnable {
    private final EventDispatcher dispatcher;
    private final String appId;
    private final String name;
    private final Bundle params;

    public LogEventTask(EventDispatcher dispatcher, String appId, String name, Bundle params, int kind) {
        this.dispatcher = dispatcher;
        this.appId = appId;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        ((MeasurementEntryPoint) dispatcher.target).events.logEvent(appId, name, params, System.currentTimeMillis());
    }
}
