/* Stand-in for Play Billing's per-product params of a billing flow (details and offer token in z_2). */
package billing;

import androidx.appcompat.widget.z_2;

public final class FlowProductParams {

    public FlowProductParams(z_2 params) {
    }
}
