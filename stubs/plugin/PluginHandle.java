// Stand-in for the handle a service hub is given by its host.
package plugin;

public interface PluginHandle {
}
