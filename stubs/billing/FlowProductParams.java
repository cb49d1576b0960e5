/* Stand-in for Play Billing's per-product params of a billing flow (details and offer token in ProductParamsBuilder). */
package billing;

public final class FlowProductParams {

    public FlowProductParams(ProductParamsBuilder params) {
    }
}
