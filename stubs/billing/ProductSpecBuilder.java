/* Stand-in for Play Billing's builder of one product (id and type) in a details query. */
package billing;

public final class ProductSpecBuilder {

    public String productId;
    public String productType;

    /** The product asked for, known by its id. */
    public String build() {
        return productId;
    }
}
