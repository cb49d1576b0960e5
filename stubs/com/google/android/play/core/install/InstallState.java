/* Stand-in for the Play in-app update install state; the status (4 installed, 11 downloaded). */
package com.google.android.play.core.install;

public final class InstallState {

    public final int status;

    public InstallState(int status) {
        this.status = status;
    }
}
