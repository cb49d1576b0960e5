// Stand-in for the realtime database's index (the order of a node's children). Indexes are
// compared by identity.
package realtimedb;

public abstract class Index {
}
