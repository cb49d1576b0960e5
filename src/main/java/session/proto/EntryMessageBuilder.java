/*
 * Passes EntryMessage's default instance to its superclass constructor.
 */
package session.proto;

public final class EntryMessageBuilder extends com.google.protobuf.c0_2 {

    public EntryMessageBuilder() {
      super(EntryMessage.getDefaultInstance());
    }
}
