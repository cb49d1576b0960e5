/* Stand-in for the Play in-app update install-state listener. */
package installstate;

import com.google.android.play.core.install.InstallState;

public interface InstallStateListener {

    void onInstallStateUpdate(InstallState installState);
}
