/* Stand-in for Play Billing's builder of one product (id and type) in a details query. */
package billing;

public final class ProductSpecBuilder {

    public String productId;
    public String productType;

    public Product build() {
        return new Product(productId, productType);
    }

    /** One product asked for. */
    public static final class Product {

        public final String productId;
        public final String productType;

        Product(String productId, String productType) {
            this.productId = productId;
            this.productType = productType;
        }
    }
}
