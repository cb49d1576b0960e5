/*
 * Stand-in for the connection to the store's update service; requests run on its handler. No
 * store service exists here, so none is ever made.
 */
package appupdateservice;

import android.os.Handler;

public interface ServiceConnector {

    Handler getHandler();
}
