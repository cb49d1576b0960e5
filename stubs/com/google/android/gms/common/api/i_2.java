// Stand-in for the GMS API client handle that an API call is made through (no service here).
package com.google.android.gms.common.api;

public class i_2 {
}
