// Stand-in for the app's component container: components are looked up by class.
package firebase;

import java.util.HashMap;
import java.util.Map;

public final class App {
    private static final App INSTANCE = new App();

    private final Map<Class<?>, Object> components = new HashMap<>();

    public static App getInstance() {
        return INSTANCE;
    }

    public Object get(Class<?> type) {
        return components.get(type);
    }
}
