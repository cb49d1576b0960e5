// Stand-in for the Google auth service's binder interface.
package d4;

import android.os.IInterface;

public interface AuthService extends IInterface {
    String DESCRIPTOR = "d4.AuthService";
}
