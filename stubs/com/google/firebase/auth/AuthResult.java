// Stand-in for the auth service's sign-in result; callers only wait for it.
package com.google.firebase.auth;

public final class AuthResult {
}
