// Stand-in for the in-app messaging analytics subscription: its connector a and the handle c of its registration.
package h9;

public class b_2 {
    public final AnalyticsConnector a;
    public Object c;

    public b_2(AnalyticsConnector connector) {
        this.a = connector;
    }
}
