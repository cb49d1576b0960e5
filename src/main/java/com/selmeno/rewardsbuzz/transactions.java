/*
 * Lists the current user's payments. onCreate prepares a vertical RecyclerView and the screen's
 * views, then posts a UiTask on the progress bar for one second later. It runs a query on Payments
 * filtered by child "id" equal to the user's uid and streams the results to TransactionsListener.
 * A second query with the same filter goes to the delete button's TransactionClickListener. A
 * signed-in FirebaseAuth user is required, since the first requireNonNull throws otherwise.
 */
package com.selmeno.rewardsbuzz;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.listeners.UiTask;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import database.Query;
import com.google.firebase.auth.FirebaseAuth;

import compat.BaseActivity;
import compat.ViewClickListener;

import session.UserSession;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Objects;

import app.listeners.TransactionsListener;

import storage.LocalDatabase;

import realtimedb.DatabaseProvider;
import database.DatabaseReference;

import app.listeners.MultiActionClickListener;

public class transactions extends BaseActivity {

    /**
     * "0.00" always gives two decimals: 5 becomes "5.00" and 3.456 becomes "3.46" under
     * DecimalFormat's default half-even rounding.
     */
    public static final DecimalFormat amountFormat = new DecimalFormat("0.00");
    public DatabaseReference databaseReference;
    /**
     * Replaced with a new empty list on every onCreate, so entries never carry over between
     * instances.
     */
    public ArrayList transactionList;
    public FirebaseAuth auth;
    public TextView total_withdrwan, logo_tv, noTransactions, contactsupport;
    public RecyclerView transactions_recycler;
    public ImageView back;
    public Button delete;
    @Override
    @SuppressWarnings("deprecation")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transactions);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        LocalDatabase mdb = new LocalDatabase(context);
        Handler handler = new Handler(Looper.getMainLooper());
        transactions_recycler = findViewById(R.id.trasactions_recycler);
        // The layout manager is set right after lookup so the list stacks items vertically.
        transactions_recycler.setLayoutManager(new LinearLayoutManager(this));
        back = findViewById(R.id.back);
        contactsupport = findViewById(R.id.contact_support);
        noTransactions = findViewById(R.id.txt_notrans);
        delete=findViewById(R.id.delete);
        total_withdrwan = findViewById(R.id.Total_withdrwan);
        logo_tv = findViewById(R.id.logo);
        ProgressBar progressBar = findViewById(R.id.progressbar);
        transactionList = new ArrayList();
        databaseReference = DatabaseProvider.getInstance().getRootReference();
        auth = FirebaseAuth.getInstance();


        DatabaseReference usersReference = DatabaseProvider.getInstance().getReference("Users");
        // requireNonNull throws here if auth.currentUser is null, before any listener is set, so the later
        // uses of auth.currentUser in this method only run with it non-null.
        DatabaseReference ref = usersReference.child(((UserSession) Objects.requireNonNull(auth.currentUser)).info.uid).child("currency");




        contactsupport.setOnClickListener(new ViewClickListener(this,3));
        back.setOnClickListener(new MultiActionClickListener(this,5));

        // Uses the current (main) thread's looper, so the UiTask runs on the UI thread 1000 ms
        // after onCreate.
        new Handler().postDelayed(new UiTask(progressBar,16), 1000);


        // orderByChild("id") must come before equalTo, which then keeps only payments whose id
        // equals the uid. The listener keeps receiving updates while it stays registered.
        databaseReference.child("Payments").orderByChild("id").equalTo(((UserSession) auth.currentUser).info.uid).listen(new TransactionsListener(this));


       // A separate Query is built with the same path and filter, so the delete listener holds its
       // own instance rather than the one being listened to.
       Query ref2 = databaseReference.child("Payments").orderByChild("id");

        Query query3 = ref2.equalTo(((UserSession) Objects.requireNonNull(auth.currentUser)).info.uid);

        // The listener receives action 3, this activity and query3, so it acts on the same set of
        // payments the list shows.
        delete.setOnClickListener(new app.transactions.TransactionClickListener(3,this,query3));

    }


}
