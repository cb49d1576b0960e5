/*
 * Stand-in for Play Billing's product-details-params builder: the ProductInfo and its offer token.
 */
package billing;

public final class ProductParamsBuilder {

    public ProductInfo productDetails;
    public String offerToken;
}
