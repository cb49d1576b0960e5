// Stand-in for the Google auth service's client-side proxy over its binder.
package d4;

import android.os.IBinder;

import com.google.android.gms.internal.auth.zza;

public class AuthServiceStub extends zza implements AuthService {
    public AuthServiceStub(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
