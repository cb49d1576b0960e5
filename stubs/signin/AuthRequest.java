// Stand-in for the auth service's e-mail request: its settings and the request type.
package signin;

import options.RequestOptions;

public final class AuthRequest {
    public int requestType;

    public AuthRequest(RequestOptions options) {
    }
}
