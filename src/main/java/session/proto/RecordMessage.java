/*
 * Keeps one RecordMessage created at class load, and getDefaultInstance returns that same object
 * every time.
 */
package session.proto;

public final class RecordMessage {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
