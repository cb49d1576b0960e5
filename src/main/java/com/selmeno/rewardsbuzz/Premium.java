/*
 * Sets up the purchase screen. The back and upgrade buttons get PremiumClickListener roles 0 and
 * 1. The billing client is created with a PremiumPurchaseListener, and its connection is then
 * started with a PremiumBillingListener. The fields are public because those listeners and UiTask
 * receive this screen; UiTask role 12 reads pendingPurchase and billingClient to consume the
 * purchase.
 */
package com.selmeno.rewardsbuzz;

import android.os.Bundle;
import android.widget.Button;

import billing.ProductInfo;

import com.android.billingclient.api.Purchase;

import compat.BaseActivity;

import app.listeners.PremiumBillingListener;
import app.listeners.PremiumClickListener;
import app.listeners.PremiumPurchaseListener;

import billing.BillingClient;

/**
 * Premium purchase screen. The upgrade button stays disabled until the product details arrive.
 */
public class Premium extends BaseActivity {

    public BillingClient billingClient;
    public ProductInfo premiumDetails, packDetails;
    public Purchase pendingPurchase;
    public Button upgradeButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        upgradeButton = findViewById(R.id.upgrade);
        findViewById(R.id.back).setOnClickListener(new PremiumClickListener(this, 0));
        upgradeButton.setOnClickListener(new PremiumClickListener(this, 1));
        // The client must exist before startConnection. upgradeButton is found above, so UiTask
        // roles 13 and 14 can enable it once either listener hands them control.
        billingClient = new BillingClient(this, new PremiumPurchaseListener(this));
        billingClient.startConnection(new PremiumBillingListener(this));
    }
}
