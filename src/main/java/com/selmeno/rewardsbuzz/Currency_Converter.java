/*
 * Lets the user pick a currency from a two-entry spinner and save it. A click on save stores the
 * choice in selectedCurrency and then reads the signed-in user's User_details node once.
 * ActionHandler kind 28 receives that read and holds this screen through an OwnerHolder.
 */
package com.selmeno.rewardsbuzz;

import android.os.Bundle;
import android.widget.Spinner;

import com.google.firebase.auth.FirebaseAuth;

import common.OwnerHolder;

import compat.BaseActivity;

import app.rewards.core.ActionHandler;
import app.transactions.ImageSpinnerAdapter;

import realtimedb.DatabaseProvider;

import session.UserSession;

import database.DatabaseReference;

/**
 * Currency choice (USD or EUR). Save reads the user's details once; ActionHandler kind 28 stores
 * the choice and goes on to the main screen.
 */
public class Currency_Converter extends BaseActivity {

    public FirebaseAuth auth;
    public DatabaseReference databaseRoot;
    public String selectedCurrency;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currency_converter);
        auth = FirebaseAuth.getInstance();
        databaseRoot = DatabaseProvider.getInstance().getRootReference();
        // This order must match the flag drawables below, since the spinner position indexes both
        // arrays.
        String[] currencies = {"USD", "EUR"};
        Spinner spinner = findViewById(R.id.currency_spinner);
        spinner.setAdapter(new ImageSpinnerAdapter(this, new int[]{R.drawable.flag_usd, R.drawable.flag_eur}, currencies));
        findViewById(R.id.save).setOnClickListener(v -> {
            // Stored on the field before the read begins, so it is already in place when the
            // read's result comes back.
            selectedCurrency = currencies[spinner.getSelectedItemPosition()];
            // The current user is cast to UserSession for its uid; with no signed-in user, reading
            // info throws a NullPointerException.
            databaseRoot.child("Users").child(((UserSession) auth.currentUser).info.uid).child("User_details")
                    .readOnce(new ActionHandler(new OwnerHolder(this), 28));
        });
    }
}
