// Stand-in for the analytics event listener: receives each logged event's parameters and name.
package o7;

import android.os.Bundle;

public interface b_2 {
    void f(Bundle bundle, String name);
}
