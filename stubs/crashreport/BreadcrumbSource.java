// Stand-in for the analytics breadcrumb source: takes the receiver that turns events into breadcrumbs.
package crashreport;

public interface BreadcrumbSource {
    void register(crashreport.AnalyticsEventReceiver receiver);
}
