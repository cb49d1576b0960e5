// Stand-in for the store a service hub starts with: holds nothing.
package storage;

public class EmptyStore implements Store {
}
