// Stand-in for the realtime database's internal assertion helper.
package h8;

public final class l_2 {
    private l_2() {
    }

    /** Throws IllegalStateException with message when ok is false. */
    public static void b(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
