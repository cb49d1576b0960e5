// Stand-in for the auth service's action-code settings (no settings are read).
package options;

public final class RequestOptions {
}
