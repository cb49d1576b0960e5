// Stand-in for measurement feature flags: MARK_AIB marks "_aib" on session starts, SEND_SSR sends "_ssr",
// RESET_SESSION_TRACKER resets the session tracker on refresh. All on by default.
package measurement;

public class FeatureFlag {
    public static final FeatureFlag MARK_AIB = new FeatureFlag();
    public static final FeatureFlag SEND_SSR = new FeatureFlag();
    public static final FeatureFlag RESET_SESSION_TRACKER = new FeatureFlag();

    public boolean value = true;
}
