// Stand-in for the GMS API client type (the connected client an API call runs on).
package com.google.android.gms.common.api;

public interface b_2 {
}
