// Stand-in for the measurement service: its logger, whether collection is enabled, and its feature flags.
package measurement;

public class MeasurementService {
    public final MeasurementLogger logger = new MeasurementLogger();
    public boolean enabled = true;

    public static void checkCreated(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isCollectionEnabled() {
        return enabled;
    }

    public boolean isEnabled(String appId, FeatureFlag flag) {
        return flag.value;
    }
}
