/*
 * Builds a single ReportMessage once, when the class loads, and getDefaultInstance hands back that
 * same object on each call.
 */
package session.proto;

public final class ReportMessage {
    private static final ReportMessage DEFAULT_INSTANCE = new ReportMessage();

    public static ReportMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
