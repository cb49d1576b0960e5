// Stand-in for the realtime database's complete-child source handed to a node filter.
package k8;

public interface a_2 {
}
