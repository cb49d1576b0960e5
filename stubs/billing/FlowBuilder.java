/* Stand-in for Play Billing's billing-flow params builder. */
package billing;

import java.util.ArrayList;

public final class FlowBuilder {

    public ArrayList detailsParamsList;

    public PurchaseFlow build() {
        return new PurchaseFlow();
    }
}
