// Stand-in for the realtime database's default index; the tree keeps children in key order.
package realtimedb;

public final class KeyIndex extends Index {
    public static final KeyIndex INSTANCE = new KeyIndex();

    private KeyIndex() {
    }
}
