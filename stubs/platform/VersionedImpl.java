// Stand-in for a platform helper built for the device's API level (0 on API 28 and above, 1 below).
package platform;

public class VersionedImpl {
    public final int variant;

    public VersionedImpl(int variant) {
        this.variant = variant;
    }
}
