// Stand-in for the realtime database's complete-child source handed to a node filter.
package realtimedb;

public interface CompleteChildSource {
}
