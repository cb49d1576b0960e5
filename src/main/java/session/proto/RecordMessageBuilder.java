/*
 * Passes RecordMessage's default instance to its superclass constructor.
 */
package session.proto;

public final class RecordMessageBuilder extends com.google.protobuf.c0_2 {

    public RecordMessageBuilder() {
      super(RecordMessage.getDefaultInstance());
    }
}
