/*
 * Handles the Premium screen's buttons: mode 0 closes the screen, and any other mode starts the
 * store purchase flow for the premium product.
 */
package app.listeners;

import android.view.View;

import billing.BillingResponse;
import billing.FlowBuilder;
import billing.FlowProductParams;
import billing.ProductInfo;
import billing.ProductParamsBuilder;
import billing.PurchaseFlow;

import collect.FixedList;
import collect.ListFactory;

import com.google.android.gms.common.internal.Preconditions;
import com.selmeno.rewardsbuzz.Premium;

import java.util.ArrayList;

public final class PremiumClickListener implements View.OnClickListener {

    public final int mode;
    public final Premium premium;

    public PremiumClickListener(Premium premium, int i) {
        this.mode = i;
        this.premium = premium;
    }

    public final void onClick(View view) {
        switch (mode) {
            case 0:
                premium.finish();
                break;

            default:
                FlowBuilder flowParams = new FlowBuilder();
                ProductParamsBuilder productParams = new ProductParamsBuilder();
                // premiumDetails must already be set by PremiumBillingListener before a click; if
                // it is still null, the next call throws.
                ProductInfo productDetails = premium.premiumDetails;
                productParams.productDetails = productDetails;
                // Without offer details the token is left as the builder had it, and the second
                // check below throws NullPointerException with its message if that token is null,
                // so no flow is launched.
                if (productDetails.getOfferDetails() != null) {
                    String offerToken = productDetails.getOfferDetails().offerToken;
                    productParams.offerToken = offerToken;
                }
                Preconditions.checkNotNull(productParams.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
                Preconditions.checkNotNull(productParams.offerToken, "offerToken is required for constructing ProductDetailsParams.");

                // The flow carries exactly one product, wrapped from the checked parameters and
                // copied into a new ArrayList.
                FixedList productList = ListFactory.single(new FlowProductParams(productParams));
                flowParams.detailsParamsList = new ArrayList(productList);

                PurchaseFlow billingFlowParams = flowParams.build();
                BillingResponse billingResult = premium.billingClient.launchBillingFlow(premium, billingFlowParams);
                break;
        }
    }

}
