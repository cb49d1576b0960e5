/* Stand-in for Play Billing's consume params. */
package billing;

public final class ConsumeRequest {

    public String purchaseToken;
}
