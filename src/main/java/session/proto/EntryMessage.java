/*
 * Holds one EntryMessage, built at class load and returned by every getDefaultInstance call.
 */
package session.proto;

public final class EntryMessage {
    private static final EntryMessage DEFAULT_INSTANCE = new EntryMessage();

    public static EntryMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
