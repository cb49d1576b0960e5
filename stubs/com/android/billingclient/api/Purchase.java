/* Stand-in for Play Billing's purchase: its state (1 purchased, 2 pending) and its JSON. */
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {

    public final JSONObject json;
    private final int state;

    public Purchase(int state, JSONObject json) {
        this.state = state;
        this.json = json;
    }

    public int getPurchaseState() {
        return state;
    }
}
