/* Stand-in for the Play in-app update install state; a is the status (4 installed, 11 downloaded). */
package com.google.android.play.core.install;

public final class zza {

    public final int a;

    public zza(int a) {
        this.a = a;
    }
}
