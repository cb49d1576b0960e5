// Stand-in for the auth service's signed-in user: its profile (uid, e-mail, name) and the name
// of the app registry entry it belongs to.
package session;

import account.CurrentUser;

public final class UserSession implements CurrentUser {
    public final Info info;
    public final String appName;

    public static final class Info {
        public final String uid;
        public final String contact;
        public final String displayName;

        Info(String uid, String contact, String displayName) {
            this.uid = uid;
            this.contact = contact;
            this.displayName = displayName;
        }
    }

    public UserSession(String uid, String contact, String displayName, String appName) {
        this.info = new Info(uid, contact, displayName);
        this.appName = appName;
    }
}
