// Stand-in for the auth service's web sign-in activity; only its static request counter is read.
package com.google.firebase.auth.internal;

public final class GenericIdpActivity {
    public static int H;

    private GenericIdpActivity() {
    }
}
