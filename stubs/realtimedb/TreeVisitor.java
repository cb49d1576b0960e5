// Stand-in for the realtime database's tree visitor: called once per path with the value stored there.
package realtimedb;

public interface TreeVisitor {
    Object onNodeValue(Path path, Object value, Object accumulated);
}
