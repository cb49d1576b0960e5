/* Stand-in for Play Billing's product details of a one-time product and its offer. */
package billing;

public final class ProductInfo {

    public final String productId;
    private final OfferDetails offerDetails;

    public ProductInfo(String productId, String offerToken) {
        this.productId = productId;
        this.offerDetails = new OfferDetails(offerToken);
    }

    public OfferDetails getOfferDetails() {
        return offerDetails;
    }

    /** The one-time purchase offer. */
    public static final class OfferDetails {

        public final String offerToken;

        OfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }
    }
}
