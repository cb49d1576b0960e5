// Stand-in for a service store type.
package storage;

public interface Store {
}
