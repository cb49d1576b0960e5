// Stand-in for the in-app messaging analytics subscription: its connector and the handle of its registration.
package inappmessaging;

public class AnalyticsSubscription {
    public final AnalyticsConnector connector;
    public Object handle;

    public AnalyticsSubscription(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
