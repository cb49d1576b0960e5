// Stand-in for the realtime database's internal assertion helper.
package realtimedb;

public final class Assertions {
    private Assertions() {
    }

    /** Throws IllegalStateException with message when ok is false. */
    public static void hardAssert(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
