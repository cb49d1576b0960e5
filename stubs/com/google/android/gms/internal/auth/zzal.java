// Stand-in for the auth API's call broker; the calls take it but do not use it.
package com.google.android.gms.internal.auth;

public class zzal {
}
