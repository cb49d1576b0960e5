/* Stand-in for Play Billing's product-details query builder: holds the product list. */
package query;

import java.util.List;

public final class QueryListBuilder {

    public List products;

    public QueryListBuilder setProducts(List products) {
        this.products = products;
        return this;
    }
}
