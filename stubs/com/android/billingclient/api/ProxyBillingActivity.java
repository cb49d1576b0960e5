// Stand-in for the billing library's proxy activity: C receives the result of the billing dialog it hosts.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.ResultReceiver;

public class ProxyBillingActivity extends Activity {
    public ResultReceiver C;
}
