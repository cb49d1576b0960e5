/*
 * Shows the result of a finished transaction. It reads the amount, transaction id, currency code
 * and premium status from the launching intent and writes them into text views and a premium
 * panel. It shows a PromptDialog and wires the two buttons to SuccessPageClickListener, with
 * action 0 for the transaction page button and 1 for close.
 */
package com.selmeno.rewardsbuzz;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selmeno.rewardsbuzz.model.PurchaseRecord;
import com.google.firebase.auth.FirebaseAuth;

import compat.BaseActivity;

import dialogs.PromptDialog;

import app.listeners.SuccessPageClickListener;

import realtimedb.DatabaseProvider;

import androidx.core.content.ContextCompat;

import storage.LocalDatabase;

import database.DatabaseReference;

public class Success_page extends BaseActivity {

    public Button transactionPageButton, closeButton;
    private DatabaseReference databaseReference;
    private FirebaseAuth auth;
    private ImageView gifSuccess;
    public TextView receivableamount, transactionid, currency_text;
    private LocalDatabase mdb;
    private Handler handler;
    public LinearLayout premium;

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Value 1 is AppCompatDelegate.MODE_NIGHT_NO, so this screen stays in the light theme
        // whatever the system setting.
        getDelegate().setLocalNightMode(1);
        setContentView(R.layout.activity_success_page);
        gifSuccess = (ImageView) findViewById(R.id.gif_success);
        auth = FirebaseAuth.getInstance();
        databaseReference = DatabaseProvider.getInstance().getRootReference();
        transactionPageButton = findViewById(R.id.transaction_page);
        closeButton = findViewById(R.id.close);
        receivableamount = findViewById(R.id.receivable_amount);
        transactionid = findViewById(R.id.transaction_id);
        currency_text = findViewById(R.id.currency);
        premium = findViewById(R.id.info_premium);
        PurchaseRecord purchaseRecord = new PurchaseRecord();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        Context context = getApplicationContext();
        // Falls back to the activity itself when no application context is available, so
        // LocalDatabase always receives a non-null context.
        if (context == null) {
            context = this;
        }
        mdb = new LocalDatabase(context);
        handler = new Handler(Looper.getMainLooper());

        // The dialog is configured through its fields, so every field must be set before show() is
        // called.
        PromptDialog prompt = new PromptDialog(this);
        prompt.mode = 1;
        prompt.threshold = 5;
        prompt.icon = ContextCompat.getDrawable(this, R.drawable.logo_rewardbuzz_);
        prompt.showIcon = true;
        prompt.accentColor = R.color.yellow;
        prompt.show();

        Intent intent = getIntent();
        // A missing extra yields 0. The label then shows String.valueOf of the double, so 0 reads
        // "0.0", 12.5 reads "12.5" and 3 reads "3.0", with no rounding or currency formatting.
        double transactionIDD = intent.getDoubleExtra("transaction_value", 0);
        String transactionld = intent.getStringExtra("transaction_id");
        String currency = intent.getStringExtra("currency");
        String premiuminfo = intent.getStringExtra("premium");
        // Only the exact values "novalue" (panel shown) and "Purchased" (panel hidden) change
        // visibility. A null extra or any other string leaves the panel as the layout set it.
        if (premiuminfo != null) {
            if (premiuminfo.equals("novalue")) {
                premium.setVisibility(View.VISIBLE);
            } else if (premiuminfo.equals("Purchased")) {
                premium.setVisibility(View.GONE);
            }
        }

        receivableamount.setText(String.valueOf(transactionIDD));
        transactionid.setText(transactionld);
        // Only "USD" and "EUR" map to a symbol; any other code leaves currency_text with its
        // layout text.
        if (currency.equals("USD")) {
            currency_text.setText("$");
        } else if (currency.equals("EUR")) {
            currency_text.setText("€");
        }

        // Both buttons share one listener class, and the second argument selects the action each
        // click performs.
        transactionPageButton.setOnClickListener(new SuccessPageClickListener(Success_page.this, 0));

        prefs.getBoolean("pref", false);
        closeButton.setOnClickListener(new SuccessPageClickListener(Success_page.this, 1));
    }

}
