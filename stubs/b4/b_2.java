/* Stand-in for a library holder of a shared string list (read once by MainActivity, unused). */
package b4;

import java.util.ArrayList;

public final class b_2 {

    public static final ArrayList<String> h = new ArrayList<>();

    private b_2() {
    }
}
