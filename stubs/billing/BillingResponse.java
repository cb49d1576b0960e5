/* Stand-in for the Play Billing result: 0 OK, 1 user cancelled. */
package billing;

public final class BillingResponse {

    public final int responseCode;

    public BillingResponse(int responseCode) {
        this.responseCode = responseCode;
    }
}
