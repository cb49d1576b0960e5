// Stand-in for the GMS API descriptor that an API call belongs to.
package com.google.android.gms.common.api;

public class n_2 {
}
