/* Stand-in for the Play services precondition checks; hands on to Preconditions. */
package wa;

import com.google.android.gms.common.internal.Preconditions;

public final class g_2 {

    private g_2() {
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    public static String f(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    public static void b(String message, boolean expression) {
        Preconditions.checkArgument(expression, message);
    }
}
