/* Stand-in for the connection to the store's update service; requests run on its handler. */
package appupdateservice;

import android.os.Handler;

public final class ServiceConnector {

    private final Handler handler;

    public ServiceConnector(Handler handler) {
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }
}
