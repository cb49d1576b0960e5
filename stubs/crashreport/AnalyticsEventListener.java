// Stand-in for the analytics event listener: receives each logged event's parameters and name.
package crashreport;

import android.os.Bundle;

public interface AnalyticsEventListener {
    void onEvent(Bundle bundle, String name);
}
