/* Stand-in for the Play in-app update manager factory. */
package appupdate;

import android.content.Context;

public final class UpdateManagerFactory {

    private UpdateManagerFactory() {
    }

    public static UpdateManager create(Context context) {
        return new UpdateManager(context.getApplicationContext());
    }
}
