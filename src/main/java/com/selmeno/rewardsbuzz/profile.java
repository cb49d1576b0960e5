/*
 * Shows the signed-in user's profile and a menu of cards. The saved language is applied in
 * attachBaseContext, so resources load in that locale. onCreate shows a PromptDialog and builds
 * Google sign-in options carrying the app's web client id plus email and openid scopes. It then
 * fills the name, email and photo from the account held by AccountStore. When FirebaseAuth has a
 * current user, it also listens on Users/uid/User_details through a DataCallback. The back arrow
 * and each menu card route clicks to ProfileClickListener with action numbers 0 to 9. onResume
 * hides the pro button when /system/app/Superuser.apk exists.
 */
package com.selmeno.rewardsbuzz;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import compat.AlertBuilder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.firebase.auth.FirebaseAuth;

import compat.BaseActivity;

import callbacks.DataCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import signin.GoogleAccountClient;

import accountstore.AccountStore;

import androidx.core.content.ContextCompat;

import locale.LanguagePrefs;

import localeutil.LocaleContext;

import com.google.android.gms.common.internal.Preconditions;

import session.UserSession;

import dialogs.PromptDialog;

import realtimedb.DatabaseProvider;
import database.DatabaseReference;

import app.listeners.ProfileClickListener;

public class profile extends BaseActivity {
    public AlertBuilder firstDialogBuilder ;
    public GoogleAccountClient signInClient;
    public FirebaseAuth auth;

    public AlertBuilder secondDialogBuilder;
    public TextView username, email, signout,pro_textview;
    public ImageView profilepic, back_iv;
    public CardView recenttransaction, refer, privacy, contact,terms,refund;
    public Button getpro;
    public DatabaseReference databaseReference;
    public LanguagePrefs languageHelper;
    public int defaultCode;
    public String CacheValue;
    public CardView changelang;

    /**
     * attachBaseContext runs before onCreate, so the language read here decides the locale of
     * every resource loaded later, including the layout text and R.string.web_client_id.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        languageHelper = new LanguagePrefs(newBase, 3);
        String language = languageHelper.getLanguage();
        super.attachBaseContext(LocaleContext.wrap(newBase, language));
    }

    @SuppressLint("MissingInflatedId")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        back_iv = findViewById(R.id.back);
        username = findViewById(R.id.userNameTv);
        email = findViewById(R.id.EMailTv);
        profilepic = findViewById(R.id.profilePicIV);
        signout = findViewById(R.id.signout);
        recenttransaction = findViewById(R.id.recenttransaction);
        refer = findViewById(R.id.refer);
        privacy = findViewById(R.id.privacy);
        contact = findViewById(R.id.contact);
        terms = findViewById(R.id.terms);
        getpro = findViewById(R.id.getpro);
        refund = findViewById(R.id.refund);
        pro_textview = findViewById(R.id.prouser);
        LinearLayout loadBanner = findViewById(R.id.loadBottomBanner);
        changelang =findViewById(R.id.change_lang);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());

        // The dialog takes its settings from fields assigned before show(); a field set after
        // show() would not be in place when it displays.
        PromptDialog ratingPrompt = new PromptDialog(this);
        ratingPrompt.mode = 4;
        ratingPrompt.threshold = 2;
        ratingPrompt.icon = ContextCompat.getDrawable(this, R.drawable.logo_rewardbuzz_);
        ratingPrompt.showIcon = true;
        ratingPrompt.accentColor = R.color.yellow;
        ratingPrompt.show();

        databaseReference = DatabaseProvider.getInstance().getRootReference();
        auth =  FirebaseAuth.getInstance();

        // Sign-in options based on the default ones, using the web client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        // Throws NullPointerException if the default options are null, before any of their fields
        // are read.
        Preconditions.checkNotNull(defaultOptions);
        ArrayList defaultScopes = defaultOptions.scopes;
        // Copying into a HashSet lets scopes be added or removed without touching the defaults'
        // list and collapses duplicates. The later scopeList follows the set's iteration order,
        // not the original order.
        HashSet scopes = new HashSet<>(defaultScopes);
        boolean authCodeRequested = defaultOptions.serverAuthCodeRequested;
        boolean forceRefresh = defaultOptions.forceCodeForRefreshToken;
        String existingClientId = defaultOptions.serverClientId;
        Account account = defaultOptions.account;
        String domain = defaultOptions.hostedDomain;
        HashMap extensions = GoogleSignInOptions.copyExtensions(defaultOptions.extensions);
        String sessionId = defaultOptions.logSessionId;
        String webClientId = getString(R.string.web_client_id);
        // checkNotEmpty throws IllegalArgumentException for an empty web client id, so a blank
        // string resource stops onCreate here.
        Preconditions.checkNotEmpty(webClientId);
        // A null default client id passes. A non-null one must equal the web client id, or
        // IllegalArgumentException is thrown with this message.
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(webClientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        // When SCOPE_GAMES_LITE is present, SCOPE_GAMES is dropped, so the list never holds both.
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            Scope conflictingScope = GoogleSignInOptions.SCOPE_GAMES;
            if (scopes.contains(conflictingScope)) {
                scopes.remove(conflictingScope);
            }
        }
        // SCOPE_EMAIL was just added, so scopes is never empty here and SCOPE_OPEN_ID is always added.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        ArrayList scopeList = new ArrayList<>(scopes);
        // The new options keep every default field except the adjusted scope list and the web
        // client id.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, authCodeRequested, forceRefresh, webClientId, domain, extensions, sessionId);
        signInClient = new GoogleAccountClient(this, gso);
        AccountStore googleSignIn = AccountStore.getInstance(this);
        GoogleSignInAccount signInAccount;
        // The read holds the store's monitor, so it cannot interleave with any other code that
        // synchronizes on the same AccountStore instance.
        synchronized (googleSignIn) {
            signInAccount = googleSignIn.account;
        }


       // User details are requested only when auth.currentUser is set; its uid selects the Users child.
       if(auth.currentUser!=null){
           databaseReference.child("Users").child(((UserSession)auth.currentUser).info.uid).child("User_details").listen(new DataCallback(this, 26));
        }

        // With no stored account, the photo, name and email views keep their layout contents.
        if (signInAccount != null) {
            RequestManager requestManager = Glide.get(this).with(this);
            Uri photoUrl = signInAccount.photoUrl;
            RequestBuilder requestBuilder = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context);
            RequestBuilder photoRequest = requestBuilder.load(photoUrl);
            (photoUrl != null && "android.resource".equals(photoUrl.getScheme()) ? requestBuilder.apply(photoRequest) : photoRequest).into(profilepic);
            username.setText(signInAccount.displayName);
            email.setText(signInAccount.email);
        }


        Intent intent = getIntent();
        Uri paymentlink = intent.getData();


        // One listener class serves every card, and the number picks its action: 0 for back, then
        // 1 to 9 for transactions, pro, refer, contact, sign out, refund, privacy, terms and
        // language.
        recenttransaction.setOnClickListener(new ProfileClickListener(this, 1));
        getpro.setOnClickListener(new ProfileClickListener(this, 2));
        refer.setOnClickListener(new ProfileClickListener(this, 3));
        contact.setOnClickListener(new ProfileClickListener(this, 4));
        signout.setOnClickListener(new ProfileClickListener(this, 5));
        refund.setOnClickListener(new ProfileClickListener(this, 6));
        privacy.setOnClickListener(new ProfileClickListener(this, 7));
        terms.setOnClickListener(new ProfileClickListener(this, 8));
        changelang.setOnClickListener(new ProfileClickListener(this, 9));

        back_iv.setOnClickListener(new ProfileClickListener(this, 0));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, so the result reflects the device each time the screen returns.
        // Once hidden, getpro is not made visible again anywhere in this class.
        boolean rootAvailability = new File("/system/app/Superuser.apk").exists();
        Context context = getApplicationContext();
        if (rootAvailability) {
            Toast.makeText(this, "Rooted Devices not allowed", Toast.LENGTH_SHORT).show();
            getpro.setVisibility(View.GONE);

        }
    }


}
