/*
 * Passes ReportMessage's default instance to its superclass constructor.
 */
package session.proto;

public final class ReportMessageBuilder extends com.google.protobuf.c0_2 {

    public ReportMessageBuilder() {
      super(ReportMessage.getDefaultInstance());
    }

}
