/*
 * Drives the main screen of a rewards app. After sign-in it shows the user's profile, premium
 * image and withdrawal state, and lets the user pick one of eight amount packs. It then computes
 * fees and the net payout, starts a Play Billing purchase and finally writes a payment record to
 * the realtime database. Pack cards call onClick_dollar or onClick_rupee, which set packLabel,
 * money and packKey; applySelectedPack derives the amounts into public fields and onto the screen,
 * and startBilling opens a BillingClient. submitWithdrawal later reads those same fields, the held
 * purchase and the entered UPI ID or PayPal email to build a PurchaseRecord under Payments. Most
 * database reads and clicks are handled by listener classes built with this activity and an
 * integer mode.
 */
package com.selmeno.rewardsbuzz;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.HideKeyboardTouchListener;
import billing.ProductParamsBuilder;
import androidx.cardview.widget.CardView;
import compat.AlertBuilder;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.internal.gtm.zzbx;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;

import compat.BaseActivity;

import appupdate.UpdateManager;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.UUID;

import app.listeners.DelayedPostTask;
import app.listeners.DialogClickListener;
import app.listeners.InstallStateHandler;
import app.listeners.MainBillingCallbacks;
import app.listeners.MainClickHandler;
import app.listeners.PaymentToggleListener;
import app.listeners.PurchaseCallbacks;
import app.listeners.ViewPagerOrPurchaseTask;
import app.listeners.WelcomeOfferCallback;
import app.listeners.WithdrawalTotalListener;

import com.selmeno.rewardsbuzz.model.PurchaseRecord;

import callbacks.PaymentSaveListener;

import accountstore.AccountStore;

import billing.BillingClient;
import billing.FlowProductParams;
import billing.PurchaseFlow;
import billing.ProductInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import collect.FixedList;

import androidx.core.content.ContextCompat;

import locale.LanguagePrefs;

import localeutil.LocaleContext;

import database.DatabaseReference;

import realtimedb.DatabaseProvider;
import session.UserSession;

public class MainActivity extends BaseActivity {

    /**
     * Shared two-decimal format. It follows the default locale, so a value such as 7.6 can print
     * as "7,60"; submitWithdrawal converts that back before parsing.
     */
    public static final DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public ImageView profilePic, image_tick, tick, premiumImage, close;
    public TextView testSummary, discount_amt, discount_curr, AGB, with_amt, rs10, rs30, rs60, rs80, rs100, rs150,
            rs500, rs1000, fees, fee2, fee30, final_amt, rsText, rs1Text, rs2Text, rs3Text, rs4Text, promo,
            fee_save, save_currency, promo_inv, promo_txt, dialog_lang;
    public TextInputEditText upi, paypal;
    public TextInputLayout paypal_TF, upi_TF;
    public Button loginButton, withdrawButton, getPremiumButton, start_withdraw;
    public ProgressBar progressBar;
    public FirebaseAuth auth;
    public RadioGroup selector_rg;
    public RadioButton upi_rb, paypal_rb;
    /**
     * cardView10 to cardView1000 are the eight pack cards that applySelectedPack recolours.
     * cardView1 (R.id.cardview1) is the card hidden on older API levels, and is separate from
     * userCard (R.id.cardView1).
     */
    public CardView userCard, cardView10, cardView30, cardView60, cardView80, cardView100, cardView150,
            cardView500, cardView1000, cardView1, withdrawal, paymentdetailsCard, amountdetailsCard;
    public LinearLayout coupon, savedcard, savedFeeLayout;
    public ViewPager viewPager;
    public CardView firstPromocard, languages;

    public DatabaseReference database;
    public MediaPlayer mPlayer;
    public Timer timer;
    public ArrayList cardList;
    public LanguagePrefs localeHelper;
    public AlertBuilder dialogBuilder;

    public BillingClient billingClient;
    public ProductInfo productDetails;
    public Purchase purchase;
    public InstallStateHandler mListener;
    /**
     * money holds the pack amount as a decimal string parsed in applySelectedPack. packKey is the
     * product key set by the click handlers and possibly rewritten by applySelectedPack.
     * pendingValue selects the fee rule ("novalue" or "Purchased"), and currency picks the EUR or
     * USD key table.
     */
    public String packLabel, currency, pendingValue, paymentId, packKey, googlePayId,
            money, contact_info, paypal_email, userId, discountLabel;
    /**
     * Boxed value that submitWithdrawal sets by parsing the text shown in final_amt, not by
     * copying netAmount.
     */
    public Double payable_amount;

    /**
     * Derived by applySelectedPack. appFees and savedFee are assigned only for certain
     * pendingValue values, so otherwise they keep what an earlier call left, which is 0.0 at
     * first.
     */
    public double baseAmount, discountAmount, savedFee, googleCharges, appFees, netAmount;

    public UpdateManager appUpdateManager;

    public Vibrator vibrator;
    public int counter = 0;
    /**
     * Final and assigned in the constructor, so it is non-null whenever startBilling runs. Every
     * BillingClient receives it as its purchase-update listener.
     */
    public final MainBillingCallbacks purchaseListener;

    public MainActivity() {
        purchaseListener = new MainBillingCallbacks(this, 2);
    }

    /**
     * Static entry point that runs the framework back behaviour directly, skipping the
     * confirmation dialog shown by the overridden onBackPressed.
     */
    public static void performSuperBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The language preference is read from the raw base context before super is called, so the
        // whole activity, resources included, is built in the saved language. localeHelper is
        // reused in onCreate for the language label.
        localeHelper = new LanguagePrefs(newBase, 3);
        super.attachBaseContext(LocaleContext.wrap(newBase, localeHelper.getLanguage()));
    }

    /**
     * Binds views, builds Google sign-in options, starts listeners and the repeating timer, then
     * branches on sign-in state. The order matters: the early return for signed-out users skips
     * all click wiring below it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        SharedPreferences.Editor editor = getSharedPreferences((String) null, MODE_PRIVATE).edit();
        testSummary = findViewById(R.id.test_s);
        discount_amt = findViewById(R.id.discount_amt);
        savedcard = findViewById(R.id.payment_secure);
        firstPromocard = findViewById(R.id.firstpromo);

        zzbx.zzg(MainActivity.this).zzc();
        userCard = findViewById(R.id.cardView1);
        ImageView no_internet = findViewById(R.id.no_internet);
        LinearLayout hide = findViewById(R.id.goneLL);
        loginButton = findViewById(R.id.login);
        discount_curr = findViewById(R.id.discount_curr);
        profilePic = findViewById(R.id.profilePic);
        upi = findViewById(R.id.upi);
        upi_TF = findViewById(R.id.upi_TF);
        AGB = findViewById(R.id.AmountTV);
        with_amt = findViewById(R.id.withdrawal_amt);
        savedFeeLayout = findViewById(R.id.saved_fee);
        rs10 = findViewById(R.id.rs10);
        rs30 = findViewById(R.id.rs30);
        rs60 = findViewById(R.id.rs60);
        rs80 = findViewById(R.id.rs80);
        rs100 = findViewById(R.id.rs100);
        rs150 = findViewById(R.id.rs150);
        rs500 = findViewById(R.id.rs500);
        rs1000 = findViewById(R.id.rs1000);
        progressBar = findViewById(R.id.progressbar_circular);
        // Created here and released in onDestroy. MediaPlayer.create returns null on failure,
        // which the null check there allows for.
        mPlayer = MediaPlayer.create(MainActivity.this, R.raw.iphone_not);
        cardView10 = findViewById(R.id.cardView10);
        cardView30 = findViewById(R.id.cardView30);
        cardView60 = findViewById(R.id.cardView60);
        cardView80 = findViewById(R.id.cardView80);
        cardView100 = findViewById(R.id.cardView100);
        cardView150 = findViewById(R.id.cardView150);
        cardView500 = findViewById(R.id.cardView500);
        cardView1000 = findViewById(R.id.cardView1000);
        FrameLayout touchInterceptor = findViewById(R.id.touchInterceptor);
        cardView1 = findViewById(R.id.cardview1);
        fees = findViewById(R.id.service_fee);
        TextView info_upi = findViewById(R.id.info_upi);
        withdrawButton = findViewById(R.id.Withdraw);

        tick = findViewById(R.id.imagetick);
        image_tick = findViewById(R.id.image_tick);
        fee2 = findViewById(R.id.fee2);
        fee30 = findViewById(R.id.fee30);
        final_amt = findViewById(R.id.finalamt);
        withdrawal = findViewById(R.id.withdrawal);
        start_withdraw = findViewById(R.id.start_withdraw);
        paymentdetailsCard = findViewById(R.id.payment_details);
        amountdetailsCard = findViewById(R.id.amount_details);
        CheckBox check_save_upi = findViewById(R.id.Check_save_upi);
        upi_rb = findViewById(R.id.upi_rb);
        paypal_rb = findViewById(R.id.paypal_rb);
        selector_rg = findViewById(R.id.selector_rg);
        paypal_TF = findViewById(R.id.paypal_TF);
        paypal = findViewById(R.id.paypal_ET);
        getPremiumButton = findViewById(R.id.getpremium);
        coupon = findViewById(R.id.coupon);
        premiumImage = findViewById(R.id.premium);
        rsText = findViewById(R.id.rs);
        rs1Text = findViewById(R.id.rs1);
        rs2Text = findViewById(R.id.rs2);
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        rs3Text = findViewById(R.id.rs3);
        rs4Text = findViewById(R.id.rs4);
        promo  = findViewById(R.id.promo);
        close = findViewById(R.id.close);
        fee_save = findViewById(R.id.fee_save);
        save_currency = findViewById(R.id.save_currency);
        promo_inv = findViewById(R.id.promo_invalidity);
        promo_txt = findViewById(R.id.promo_txt);
        languages = findViewById(R.id.language);
        dialog_lang = findViewById(R.id.dialog_language);
        // Root reference from which this class derives every listener and write.
        database = DatabaseProvider.getInstance().getRootReference();
        ScrollView scrollView =findViewById(R.id.scroll);


        auth = FirebaseAuth.getInstance();
        // The sign-in options are rebuilt from DEFAULT_SIGN_IN by copying each of its fields, then
        // applying the app's web client id and the extra scopes below.
        GoogleSignInOptions googleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;
        Preconditions.checkNotNull(googleSignInOptions);
        HashSet hashSet = new HashSet(googleSignInOptions.scopes);
        boolean requestServerAuthCode = googleSignInOptions.serverAuthCodeRequested;
        boolean forceRefreshToken = googleSignInOptions.forceCodeForRefreshToken;
        String existingClientId = googleSignInOptions.serverClientId;
        Account account = googleSignInOptions.account;
        String domain = googleSignInOptions.hostedDomain;
        HashMap extensionMap = GoogleSignInOptions.copyExtensions(googleSignInOptions.extensions);
        String sessionId = googleSignInOptions.logSessionId;
        String string = getString(R.string.web_client_id);
        // The web client id must be non-empty. If the default options already carry a server
        // client id, it must be equal to this one, otherwise checkArgument throws
        // IllegalArgumentException.
        Preconditions.checkNotEmpty(string);
        Preconditions.checkArgument(existingClientId == null || existingClientId.equals(string), "two different server client ids provided");
        hashSet.add(GoogleSignInOptions.SCOPE_EMAIL);
        // SCOPE_GAMES is dropped whenever SCOPE_GAMES_LITE is present, so the two are never
        // requested together.
        if (hashSet.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            Scope scope = GoogleSignInOptions.SCOPE_GAMES;
            if (hashSet.contains(scope)) {
                hashSet.remove(scope);
            }
        }
        // The email scope was just added, so the set is never empty here and the open ID scope is
        // always added.
        if (account == null || (!hashSet.isEmpty())) {
            hashSet.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        GoogleSignInOptions googleSignInOptions2 = new GoogleSignInOptions(3, new ArrayList(hashSet), account, true, requestServerAuthCode, forceRefreshToken, string, domain, extensionMap, sessionId);
        signin.GoogleAccountClient signInClient = new signin.GoogleAccountClient(this, googleSignInOptions2);
        AccountStore signInStorage = AccountStore.getInstance(this);
        GoogleSignInAccount googleSignInAccount;
        // The stored account is read under the store's own lock. Its photo URL is used later for
        // profilePic.
        synchronized (signInStorage) {
            googleSignInAccount = signInStorage.account;
        }

        viewPager = findViewById(R.id.viewpager);
        cardList = new ArrayList<>();

        /*-------------------Checking version for amazon and downloading amazon data from Firebase--------------------------*/
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            // On API 26 and lower the card is hidden and the amazon node is never read. Newer
            // versions listen on it with MainBillingCallbacks mode 0.
            cardView1.setVisibility(View.GONE);
        }
        else
        { DatabaseReference amazonDatabase = database.child("amazon");
        amazonDatabase.listen(new MainBillingCallbacks(this,0));
        }
        this.appUpdateManager = appupdate.UpdateManagerFactory.create(getApplicationContext());
        this.mListener = new InstallStateHandler(this);
        // Both branches register the same listener, so registration happens on every API level.
        // onStop removes it and onResume adds it back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.appUpdateManager.registerListener(mListener);
        }
        else  {
            this.appUpdateManager.registerListener(mListener);
        }
        final Handler handler = new Handler();
        // The timer is created before the sign-in check, so onDestroy can cancel it even when
        // onCreate returns early for a signed-out user. The task first runs after 5000 ms and then
        // every 5000 ms, wrapped in DelayedPostTask together with the Handler made here.
        timer = new Timer();
        timer.schedule(new DelayedPostTask(handler, new ViewPagerOrPurchaseTask(this, 0), 1), 5000, 5000);
        // Signed-in path: listen for the currency, set userId, and load the profile and premium
        // images. Otherwise the Login screen replaces this one and the method returns, so nothing
        // below is wired.
        if (auth.currentUser != null) {
            progressBar.setVisibility(View.VISIBLE);
            if (auth.currentUser != null) {
                DatabaseReference mDBRef = database.child("Users");
                account.CurrentUser currentUser = auth.currentUser;
                Objects.requireNonNull(currentUser);
                DatabaseReference mDatabaseRef = mDBRef.child(((UserSession) currentUser).info.uid);
                DatabaseReference mdatabasemassage = mDatabaseRef.child("User_details");
                DatabaseReference query = mdatabasemassage.child("currency");
                // PurchaseCallbacks mode 4 listens on Users/<uid>/User_details/currency.
                query.listen(new PurchaseCallbacks(this, 4));
            }
            userId = ((UserSession) auth.currentUser).info.uid;
            Calendar calendar= Calendar.getInstance();
            Locale locale = Locale.getDefault() ;
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy",locale);
            String current_date = dateFormat.format(calendar.getTime());
            DatabaseReference userdatabase = DatabaseProvider.getInstance().getRootReference().child("Users");
            DatabaseReference currentuserDatabase = userdatabase.child(userId);
            DatabaseReference userdetailDatabase = currentuserDatabase.child("User_details");
            Map<String, Object> map = new HashMap<>();
            map.put("last_login",current_date);
            userCard.setVisibility(View.VISIBLE);
            Uri profilephoto = googleSignInAccount.photoUrl;
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(this).with(this);
            Context context = requestManager.context;
            com.bumptech.glide.Glide glide = requestManager.glide;
            com.bumptech.glide.RequestBuilder requestBuilder = new com.bumptech.glide.RequestBuilder(glide, requestManager, Drawable.class, context);
            com.bumptech.glide.RequestBuilder photoRequest = requestBuilder.load(profilephoto);
            if (profilephoto != null && "android.resource".equals(profilephoto.getScheme())) {
                photoRequest = requestBuilder.apply(photoRequest);
            }
            photoRequest.into(profilePic);
            com.bumptech.glide.RequestManager gifManager = com.bumptech.glide.Glide.get(this).with(this);
            Integer gif = R.drawable.diamondgif;
            Context context_gif = gifManager.context;
            com.bumptech.glide.Glide gifGlide = gifManager.glide;
            com.bumptech.glide.RequestBuilder gifRequest = new com.bumptech.glide.RequestBuilder(gifGlide, gifManager, Drawable.class, context_gif);
            // The bundled diamond animation is loaded into premiumImage through its own request
            // builder, separate from the profile photo request.
            gifRequest.apply(gifRequest.load(gif)).into(premiumImage);
        } else {
            // finish plus return keeps the rest of onCreate from touching views and database paths
            // that need a signed-in user's uid.
            startActivity(new Intent(MainActivity.this, Login.class));
            finish();
            return;
        }
        ConnectivityManager cm =(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only warns. Nothing below is skipped when there is no active network.
        boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected();
        if(!isConnected) Toast.makeText(this,"Check your Internet Connection !!", Toast.LENGTH_SHORT).show();

        // Attaches a User_details listener once at start; each pack click calls this again with a
        // new listener.
        loadUserDetails();
        // PayPal is the default method. PaymentToggleListener handles later switches between the
        // two radio buttons.
        paypal_rb.setChecked(true);
        selector_rg.setOnCheckedChangeListener(new PaymentToggleListener(this));

        // WelcomeOfferCallback listens on the same User_details node that loadUserDetails uses,
        // with its own handling.
        if (auth.currentUser != null) {
            database.child("Users").child(((UserSession) auth.currentUser).info.uid).child("User_details")
                    .listen(new WelcomeOfferCallback(this));
        }

        // Only en, es, pt and fr set the label. Any other language leaves dialog_lang with its
        // layout text.
        if (localeHelper.getLanguage().equals("en")){
            dialog_lang.setText("English");
        }
        else if (localeHelper.getLanguage().equals("es")){
            dialog_lang.setText("Español");
        }
        else if (localeHelper.getLanguage().equals("pt")){
            dialog_lang.setText("Português");
        }
        else if (localeHelper.getLanguage().equals("fr")){
            dialog_lang.setText("Française");
        }

        // The rating prompt is configured field by field and show() is called on every onCreate.
        dialogs.PromptDialog ratingPrompt = new dialogs.PromptDialog(this);
        ratingPrompt.mode = 4;
        ratingPrompt.threshold = 3 ;
        ratingPrompt.icon = ContextCompat.getDrawable(this,R.drawable.logo_rewardbuzz_ );
        ratingPrompt.showIcon = true;
        ratingPrompt.accentColor = R.color.yellow;

        ratingPrompt.show();

        /*-----------------------All Listeners---------------------*/
        refreshLoginState();
        // Clears whichever button is not checked, so at most one payment method stays selected.
        if (upi_rb.isChecked()){
            paypal_rb.setChecked(false);
        }
        else if (paypal_rb.isChecked()){
            upi_rb.setChecked(false);
        }
        // Each view gets MainClickHandler with its own mode from 0 to 9, and the mode selects the
        // action the handler runs for that view.
        languages.setOnClickListener(new MainClickHandler(this,3));
        premiumImage.setOnClickListener(new MainClickHandler(this,4));
        start_withdraw.setOnClickListener(new MainClickHandler(this,5));
        loginButton.setOnClickListener(new MainClickHandler(this,6));
        profilePic.setOnClickListener(new MainClickHandler(this,7));
        getPremiumButton.setOnClickListener(new MainClickHandler(this,8));
        promo.setOnClickListener(new MainClickHandler(this,9));
        firstPromocard.setOnClickListener(new MainClickHandler(this,0));
        close.setOnClickListener(new MainClickHandler(this,1)) ;
        scrollView.setOnTouchListener(new HideKeyboardTouchListener(this,1));
        withdrawButton.setOnClickListener(new MainClickHandler(this,2));
        /*--------------------------------------------------------------*/

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // timer is assigned before any early return in onCreate, so it is set here.
        timer.cancel();
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // onStop unregistered the install listener; the registry keeps it only once.
        this.appUpdateManager.registerListener(mListener);
        // Only this one file path is checked. When it exists, getPremiumButton is hidden on every
        // resume and a toast explains why.
        File file = new File("/system/app/Superuser.apk");
        if (file.exists()) {
            Toast.makeText(MainActivity.this, "Rooted Devices not allowed", Toast.LENGTH_SHORT).show();
            getPremiumButton.setVisibility(View.GONE);
        }

    }
    /**
     * Pack cards for one key set: each case sets packLabel, money and packKey with the "_d"
     * suffix, recomputes the amounts, and opens a fresh billing connection. From the 100Rs pack
     * upward, loadUserDetails runs before applySelectedPack instead of after it.
     */
    public void onClick_dollar(View view)
    {
        switch (view.getId()) {
            case R.id.cardView10:
                packLabel = "10Rs";
                money = "1";
                packKey = "pack_1_d";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView30:
                packLabel = "30Rs";
                money = "3";
                packKey = "pack_2_d";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView60:
                packLabel = "60Rs";
                money = "6";
                packKey = "pack_3_d";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView80:
                packLabel = "80Rs";
                money = "8";
                packKey = "pack_4_d";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView100:
                packLabel = "100Rs";
                money = "10";
                packKey = "pack_5_d";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;

            case R.id.cardView150:
                packLabel = "150Rs";
                money = "15";
                packKey = "pack_6_d";
                loadUserDetails();
                applySelectedPack();

                startBilling();
                break;

            case R.id.cardView500:
                packLabel = "500Rs";
                // The 500Rs and 1000Rs labels carry money "30" and "60". Amounts come from money;
                // the label is used only to find the card to highlight.
                money = "30";
                packKey = "pack_7_d";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;

            case R.id.cardView1000:
                packLabel = "1000Rs";
                money = "60";
                packKey = "pack_8_d";
                loadUserDetails();

                applySelectedPack();
                startBilling();
                break;
            // Views other than the eight pack cards are ignored.
            default:
                break;
        }
    }

    /**
     * Same table as onClick_dollar, differing only in the "_e" key suffix. applySelectedPack may
     * still rewrite packKey when the currency is EUR or USD.
     */
    public void onClick_rupee(View view)
    {
        switch (view.getId()) {
            case R.id.cardView10:
                packLabel = "10Rs";
                money = "1";
                packKey = "pack_1_e";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView30:
                packLabel = "30Rs";
                money = "3";
                packKey = "pack_2_e";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView60:
                packLabel = "60Rs";
                money = "6";
                packKey = "pack_3_e";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView80:
                packLabel = "80Rs";
                money = "8";
                packKey = "pack_4_e";
                applySelectedPack();
                loadUserDetails();
                startBilling();
                break;

            case R.id.cardView100:
                packLabel = "100Rs";
                money = "10";
                packKey = "pack_5_e";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;

            case R.id.cardView150:
                packLabel = "150Rs";
                money = "15";
                packKey = "pack_6_e";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;

            case R.id.cardView500:
                packLabel = "500Rs";
                money = "30";
                packKey = "pack_7_e";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;

            case R.id.cardView1000:
                packLabel = "1000Rs";
                money = "60";
                packKey = "pack_8_e";
                loadUserDetails();
                applySelectedPack();
                startBilling();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Kept in dialogBuilder. Yes goes to DialogClickListener mode 1 and No to mode 0, and
        // cancelable false means back or an outside tap does not dismiss the dialog.
        AlertBuilder builder = new AlertBuilder(this);
        this.dialogBuilder = builder;
        builder.params.message = "Do you want to close this application ?";
        builder.params.cancelable = false;
        DialogClickListener yesListener = new DialogClickListener(this,1);
        builder.params.positiveText = "Yes";
        builder.params.positiveListener = yesListener;
        builder.setNegativeButton("No",new DialogClickListener(this,0));
        this.dialogBuilder.create().show();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with the registration in onResume, so the install listener is attached from
        // onResume until onStop.
        removeUpdateListener();
    }

    /**
     * Builds a new BillingClient on every pack click, replacing the field, and starts its
     * connection. The setup result goes to MainBillingCallbacks mode 1, and purchase updates go to
     * purchaseListener.
     */
    public final void startBilling() {
        if (purchaseListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        } else {
            if (purchaseListener != null) {
                billingClient = new BillingClient(this,purchaseListener);
            } else {
                billingClient = new BillingClient(this);
            }
        }
        final MainBillingCallbacks srv = new MainBillingCallbacks(this,1);
        billingClient.startConnection(srv);
    }

    /**
     * Shows the withdrawal panels and computes the payout from money. The discount is 6% and
     * Google charges are 20%. The app fee is 15% when pendingValue is "novalue" or "Purchased",
     * and a 5% saved fee applies only for "Purchased". netAmount = base + savedFee + discount −
     * (googleCharges + appFees).
     */
    public final void applySelectedPack() {
        this.withdrawButton.setVisibility(View.VISIBLE);
        amountdetailsCard.setVisibility(View.VISIBLE);
        savedcard.setVisibility(View.VISIBLE);
        paymentdetailsCard.setVisibility(View.VISIBLE);
        tick.setImageResource(R.drawable.ic_baseline_check_circle_24);
        AGB.setText(money);
        // money must be a decimal string; a null or non-numeric value throws here.
        baseAmount = (Double.parseDouble(money));
        // Example: money "10" gives baseAmount 10.0, discountAmount 0.6 and googleCharges 2.0.
        discountAmount=  (baseAmount / 100.0 * 6.0);

        discountLabel = decimalFormat.format(discountAmount);


        googleCharges = (baseAmount / 100.0 * 20.0);

        // With a null pendingValue neither fee is touched, so appFees and savedFee keep their
        // earlier values.
        if (pendingValue != null) {
            if (pendingValue.equals("novalue")) {

                appFees = baseAmount / 100.0 * 15.0;

            }
            else if (pendingValue.equals("Purchased")) {


                // "Purchased" keeps the 15% app fee and adds a 5% saved fee. The fee label and
                // saved-fee row change to match, and the premium button is hidden.
                appFees = baseAmount / 100.0 * 15.0;

                savedFee = baseAmount / 100.0 * 5.0;
                savedFeeLayout.setVisibility(View.VISIBLE);
                fees.setText(getString(R.string.service_fees_15));
                getPremiumButton.setVisibility(View.GONE);

            }
        }
        // Worked example: base 10 with "Purchased" gives 10 + 0.5 + 0.6 − (2.0 + 1.5) = 7.6. With
        // "novalue" on a first call it gives 10 + 0 + 0.6 − 3.5 = 7.1.
        netAmount = baseAmount + savedFee  + (discountAmount) - ( googleCharges + appFees);
        // currency must be non-null here. Values other than EUR and USD leave the card colours and
        // packKey as the click handler set them.
        if (currency.equals("EUR")) {

            int[] tickviewIDs = new int[]{R.id.cardView10, R.id.cardView30, R.id.cardView60,
                    R.id.cardView80, R.id.cardView100, R.id.cardView150, R.id.cardView500, R.id.cardView1000};
            List<String> pack_order = Arrays.asList(new String[]{"10Rs", "30Rs", "60Rs", "80Rs", "100Rs", "150Rs", "500Rs", "1000Rs"});

            // indexOf returns -1 for an unknown label, so no card is highlighted and packKey is
            // left unchanged.
            int tickNum = pack_order.indexOf(packLabel);
            for (int i = 0; i < 8; i++) {
                CardView cardview = findViewById(tickviewIDs[i]);
                if (i == tickNum) {
                    cardview.setCardBackgroundColor(Color.parseColor("#eeba2b"));
                    // EUR replaces the click handler's key with itemN; for example "30Rs" at index
                    // 1 becomes "item2".
                    this.packKey = "item" + (i + 1);
                } else {
                    cardview.setCardBackgroundColor(Color.parseColor("#F3F0F0"));
                }
            }

        } else if (currency.equals("USD")) {

            int[] tickviewIDs = new int[]{R.id.cardView10, R.id.cardView30, R.id.cardView60,
                    R.id.cardView80, R.id.cardView100, R.id.cardView150, R.id.cardView500, R.id.cardView1000};
            List<String> pack_order = Arrays.asList(new String[]{"10Rs", "30Rs", "60Rs", "80Rs", "100Rs", "150Rs", "500Rs", "1000Rs"});

            int tickNum = pack_order.indexOf(packLabel);
            String[] pack_keyvalue = new String[]{"pack_1_d", "pack_2_d", "pack_3_d", "pack_4_d", "pack_5_d", "pack_6_d", "pack_7_d", "pack_8_d"};
            for (int i = 0; i < 8; i++) {
                CardView cardview = findViewById(tickviewIDs[i]);
                if (i == tickNum) {
                    cardview.setCardBackgroundColor(Color.parseColor("#eeba2b"));
                    // USD always uses the "_d" key for the selected position, so an "_e" key from
                    // onClick_rupee becomes "pack_2_d" for the 30Rs card.
                    this.packKey = pack_keyvalue[i];
                } else {
                    cardview.setCardBackgroundColor(Color.parseColor("#F3F0F0"));
                }
            }
        }
        // show the amounts with two decimals
        fee30.setText(String.valueOf(decimalFormat.format(googleCharges)));
        fee2.setText(String.valueOf(decimalFormat.format(appFees)));

        fee_save.setText(String.valueOf(decimalFormat.format(savedFee)));


        discount_amt.setText(discountLabel);
        // final_amt holds the text that submitWithdrawal later parses back into payable_amount.
        final_amt.setText(String.valueOf(decimalFormat.format(netAmount)));

    }

    /**
     * Unregisters under the manager's lock, and is skipped while appUpdateManager is still null.
     */
    public final void removeUpdateListener() {
        if(this.appUpdateManager!=null) {
            InstallStateHandler installStateHandler=this.mListener;
            synchronized(this.appUpdateManager) {
                this.appUpdateManager.listeners.unregister(installStateHandler);
            }
        }
    }

    /**
     * Does nothing when signed out. Otherwise it attaches MainBillingCallbacks mode 3 to
     * Users/<uid>/User_details.
     */
    public final void loadUserDetails() {
        if (this.auth.currentUser != null) {
            DatabaseReference userDatebase = database.child("Users");
            DatabaseReference userDatabase_id = userDatebase.child(((UserSession) this.auth.currentUser).info.uid);
            DatabaseReference User_detail_database = userDatabase_id.child("User_details");
            User_detail_database.listen(new MainBillingCallbacks(this,3));
        }
    }

    /**
     * When signed in, it attaches two new listeners on each call: one on Payments filtered by id
     * equal to the uid, and one on the user's node ordered by total_withdrawn. The withdrawal card
     * is then shown. When signed out, the login button is shown and the profile, premium and
     * withdrawal views are hidden.
     */
    public final void refreshLoginState() {

        if (auth.currentUser != null) {
            database.child("Payments").orderByChild("id").equalTo(((UserSession) this.auth.currentUser).info.uid).listen(new WithdrawalTotalListener(this));
            DatabaseReference mDbRefreshment_total = database.child("Users");
            mDbRefreshment_total.child(((UserSession) this.auth.currentUser).info.uid).orderByChild("total_withdrawn").listen(new PurchaseCallbacks(this, 1));
            loginButton.setVisibility(View.GONE);
            withdrawal.setVisibility(View.VISIBLE);
            start_withdraw.setVisibility(View.GONE);
        } else {
            loginButton.setVisibility(View.VISIBLE);
            premiumImage.setVisibility(View.GONE);
            profilePic.setVisibility(View.GONE);
            withdrawal.setVisibility(View.GONE);
            start_withdraw.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Needs productDetails set beforehand and an offer carrying a token; checkNotNull throws
     * NullPointerException when either is missing. The single product is wrapped in a one-element
     * list and launched on the billingClient built by startBilling.
     */
    public final void launchPurchaseFlow() {
        ProductParamsBuilder data = new ProductParamsBuilder();
        data.productDetails = this.productDetails;
        if (this.productDetails.getOfferDetails() != null) {
            String str = this.productDetails.getOfferDetails().offerToken;
            data.offerToken = str;
        }
        Preconditions.checkNotNull(data.productDetails, "ProductDetails is required for constructing ProductDetailsParams.");
        Preconditions.checkNotNull(data.offerToken, "offerToken is required for constructing ProductDetailsParams.");
        FixedList productList = collect.ListFactory.single(new FlowProductParams(data));
        billing.FlowBuilder paramsBuilder = new billing.FlowBuilder();
        paramsBuilder.detailsParamsList = new ArrayList(productList);
        PurchaseFlow flowParams = paramsBuilder.build();
        this.billingClient.launchBillingFlow(this, flowParams);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 123 is handled. Any result code other than cancel or OK is appended to
        // the failure toast.
        if (requestCode == 123) {
            if (resultCode == RESULT_CANCELED) {
                Toast.makeText(getApplicationContext(), "Update canceled! ", Toast.LENGTH_LONG).show();
            } else if (resultCode == RESULT_OK) {
                Toast.makeText(getApplicationContext(), "Update success!", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "Update Failed! " + resultCode, Toast.LENGTH_LONG).show();
            }
        }
    }
    /**
     * Builds and saves a withdrawal record from the current screen and purchase state, always with
     * status "unpaid". It uses the entered UPI ID or PayPal email, final_amt, the computed fees,
     * the currency, the app version and the purchase details.
     */
    public static void submitWithdrawal(MainActivity mainActivity) {
        PackageManager m = mainActivity.getApplication().getPackageManager();
        String s = mainActivity.getApplication().getPackageName();
        PackageInfo p = null;
        try {
            // Package info supplies the versionName stored as appversion.
            p = m.getPackageInfo(s, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String UPI_ID;
        UPI_ID = String.valueOf(mainActivity.upi.getText());
        mainActivity.paypal_email = String.valueOf(mainActivity.paypal.getText());
        Date currentTime = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
        SimpleDateFormat timestamp = new SimpleDateFormat("hh:mm", Locale.ENGLISH);
        final String paymentTime = timestamp.format(currentTime);
        final String PdateFormat = simpleDateFormat.format(currentTime);
        String rupee = mainActivity.final_amt.getText().toString();
        // final_amt was written with the locale-dependent decimalFormat, so a comma form such as
        // "7,60" is turned into "7.60" before parsing.
        if (rupee.contains(",")) {
            rupee = rupee.replace(',', '.');
            mainActivity.payable_amount = Double.parseDouble(rupee);
        } else {
            mainActivity.payable_amount = Double.parseDouble(rupee);
        }
        mainActivity.contact_info = ((UserSession) mainActivity.auth.currentUser).info.contact;
        // A random UUID serves both as the record's pid and as its key under Payments.
        mainActivity.paymentId = String.valueOf(UUID.randomUUID());
        final String versionName = p.versionName;

        PurchaseRecord history = new PurchaseRecord();
        history.setPid(mainActivity.paymentId);
        history.setId(mainActivity.userId);
        history.setPdate(PdateFormat);
        history.setStatus("unpaid");
        history.setPayment_time(paymentTime);
        history.setPhone_mail(mainActivity.contact_info);
        history.setGoogle_charges(String.valueOf(decimalFormat.format(mainActivity.googleCharges)));
        history.setApp_fees(String.valueOf(decimalFormat.format(mainActivity.appFees)));

        if (mainActivity.purchase != null) {

            // An empty orderId is stored as null rather than as an empty string.
            String orderId = mainActivity.purchase.json.optString("orderId");
            mainActivity.googlePayId = TextUtils.isEmpty(orderId) ? null : orderId;

            history.setGoogle_pay_id(mainActivity.googlePayId);

            Purchase purchase = mainActivity.purchase;
            List<String> arrayList = new ArrayList<>();
            JSONObject jSONObject = purchase.json;
            // Product ids come from the "productIds" array when present, otherwise from a single
            // "productId". The list is stored as its toString, for example "[pack_2_d]".
            if (jSONObject.has("productIds")) {
                JSONArray codeArray = jSONObject.optJSONArray("productIds");
                if (codeArray != null) {
                    for (int i = 0; i < codeArray.length(); i++) {
                        arrayList.add(codeArray.optString(i));
                    }
                }
            } else if (jSONObject.has("productId")) {
                arrayList.add(jSONObject.optString("productId"));
            }
            history.setSku_id(arrayList.toString());

            history.setPurchase_status(mainActivity.purchase.getPurchaseState());
            JSONObject jSONObject2 = mainActivity.purchase.json;
            // The token is taken from "token" if present, otherwise from "purchaseToken".
            history.setOrder_token(jSONObject2.optString("token", jSONObject2.optString("purchaseToken")));
        } else {
            // Without a held purchase the record is still written, with purchase status 2 and no
            // order id, product ids or token.
            history.setPurchase_status(2);
        }
        String currency_mainAct = mainActivity.currency;
        // A null currency opens Currency_Converter but does not stop the save, so the record is
        // written without a currency.
        if (currency_mainAct != null) {
            history.setCurrency(currency_mainAct);

        } else {
            mainActivity.startActivity(new Intent(mainActivity, Currency_Converter.class));
        }
        history.setPayable_amount(mainActivity.payable_amount);
        history.setAppversion(versionName);
        // The checked radio button decides which entered value becomes payment_id. If neither is
        // checked, payment_id and payment_method stay unset.
        if (mainActivity.upi_rb.isChecked()) {
            history.setPayment_id(UPI_ID);
            history.setPayment_method("UPI");
            mainActivity.paypal_rb.setChecked(false);

        } else if (mainActivity.paypal_rb.isChecked()) {
            history.setPayment_id(mainActivity.paypal_email);
            history.setPayment_method("PAYPAL");
            mainActivity.upi_rb.setChecked(false);
        }
        DatabaseReference usersRef = mainActivity.database.child("Payments").child(mainActivity.paymentId);
        // Completion goes to PaymentSaveListener mode 2. The listener below and refreshLoginState
        // run as soon as setValue returns.
        usersRef.setValue(history)
                .addOnCompleteListener(new PaymentSaveListener(mainActivity,2));
        if (mainActivity.auth.currentUser != null) {
            DatabaseReference usersRef2 = mainActivity.database.child("Users");
            DatabaseReference userDetails = usersRef2.child(((UserSession) mainActivity.auth.currentUser).info.uid);
            // PurchaseCallbacks mode 0 on the user's node ordered by total_withdrawn; this is the
            // same query that refreshLoginState attaches with mode 1.
            userDetails.orderByChild("total_withdrawn").listen(new PurchaseCallbacks(mainActivity,0));
        }
        mainActivity.refreshLoginState();
    }

    // lets static helpers reach the default back behaviour
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
