/* Stand-in for Play Billing's per-product params of a billing flow: details and offer token. */
package billing;

import androidx.appcompat.widget.z_2;

public final class FlowProductParams {

    public final ProductInfo productDetails;
    public final String offerToken;

    public FlowProductParams(z_2 params) {
        this.productDetails = (ProductInfo) params.b;
        this.offerToken = (String) params.c;
    }
}
