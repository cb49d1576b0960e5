/* Stand-in for Play Billing's product-details query: the products asked for. */
package billing;

import java.util.List;

import query.QueryListBuilder;

public final class DetailsQuery {

    public final List products;

    public DetailsQuery(QueryListBuilder builder) {
        this.products = builder.products;
    }
}
