// Stand-in for the realtime database's child change accumulator: collects the events a node
// filter reports, in order.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

import j8.b_2;

public final class x_2 {
    public final List<b_2> changes = new ArrayList<>();

    public void a(b_2 change) {
        changes.add(change);
    }
}
