// Stand-in for the measurement service: its logger p, whether collection is enabled, and its feature flags.
package f5;

public class a5_2 {
    public final b4_2 p = new b4_2();
    public boolean enabled = true;

    public static void d(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean e() {
        return enabled;
    }

    public boolean x(String appId, w_2 flag) {
        return flag.value;
    }
}
