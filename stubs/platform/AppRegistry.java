// Stand-in for the app registry of the Firebase SDK: one named entry per app, "[DEFAULT]" for the
// default one. Each entry has its own auth instance.
package platform;

import java.util.HashMap;

public final class AppRegistry {
    public static final String DEFAULT_NAME = "[DEFAULT]";
    private static final HashMap<String, AppRegistry> apps = new HashMap<>();

    public final String name;

    private AppRegistry(String name) {
        this.name = name;
    }

    public static synchronized AppRegistry getInstance(String name) {
        AppRegistry app = apps.get(name);
        if (app == null) {
            app = new AppRegistry(name);
            apps.put(name, app);
        }
        return app;
    }
}
