// Stand-in for the library callback that SignUpCompleteListener's non-Login kind hands an Intent to.
package intents;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
