// Stand-in for the app registry of the Firebase SDK: an app by its name, "[DEFAULT]" for the
// default one. Each name has its own auth instance.
package platform;

public final class AppRegistry {
    public static final String DEFAULT_NAME = "[DEFAULT]";

    public final String name;

    private AppRegistry(String name) {
        this.name = name;
    }

    public static AppRegistry getInstance(String name) {
        return new AppRegistry(name);
    }
}
