/*
 * Reacts to billing and database events for MainActivity, with mode choosing what a database
 * result means. Once the billing client connects, it asks for details of the product named by the
 * activity's packKey and passes them to a PurchaseCallbacks. Purchase updates then either post a
 * UI task for completed purchases or show a blocking wait dialog for pending ones. In mode 0 a
 * database result rebuilds the card pager; in other modes it reads the user's premium flag and
 * hides the premium image once that flag reads Purchased.
 */
package app.listeners;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import compat.AlertBuilder;
import androidx.viewpager.widget.ViewPager;

import app.transactions.PagerListAdapter;

import billing.BillingResponse;
import billing.DetailsQuery;
import billing.ProductSpecBuilder;
import billing.PurchaseUpdateListener;
import billing.SetupListener;

import collect.ListFactory;

import compat.AlertParams;

import com.android.billingclient.api.Purchase;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.model.RewardItem;

import java.util.Iterator;
import java.util.List;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

import query.QueryListBuilder;

public final class MainBillingCallbacks implements DataListener, SetupListener, PurchaseUpdateListener {

    public final int mode;
    public final MainActivity activity;

    public MainBillingCallbacks(MainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onSetupFinished(BillingResponse billingResponse) {
        // Code 0 counts as a ready client; any other code only logs, so no product query is sent.
        if (billingResponse.responseCode == 0) {
            //BillingClient is ready
            Log.i("InAppPurchaseTag", "OnBillingSetupFinish connected");

            MainActivity activity = this.activity;
            // String.valueOf turns a null packKey into the text "null", so the query still runs
            // with that id.
            String productName = String.valueOf(activity.packKey);
            QueryListBuilder queryBuilder = new QueryListBuilder();
            ProductSpecBuilder product = new ProductSpecBuilder();
            product.productId = productName;
            product.productType = "inapp";
            queryBuilder.setProducts(ListFactory.single(product.build()));
            // Details for the single inapp product are handed to PurchaseCallbacks in mode 2.
            activity.billingClient.queryProductDetails(new DetailsQuery(queryBuilder), new PurchaseCallbacks(activity, 2));

        } else {
            Log.i("InAppPurchaseTag", "OnBillingSetupFinish failed");
        }
    }

    @Override
    public final void onDisconnected() {
        Log.i("InAppPurchaseTag", "OnBillingSetupFinish connection lost");
    }

    @Override
    public final void onPurchasesUpdated(BillingResponse billingResponse, List purchaseList) {
        MainActivity currentActivity = this.activity;
        int response = billingResponse.responseCode;
        // A null list with code 0 falls to the last branch and is logged as an error, not as a
        // cancel.
        if ((response == 0) && (purchaseList != null)) {

            Iterator iterator = purchaseList.iterator();
            //Here list will have all the purchases done
            while (true) {
                while (iterator.hasNext()) {

                    Purchase purchase = (Purchase) iterator.next();
                    // State 1 stores the purchase on the activity, so a later completed purchase
                    // in the same list replaces an earlier one, and each one posts its own UI
                    // task.
                    if (purchase.getPurchaseState() == 1) {
                        currentActivity.purchase = purchase;

                        if (purchase.getPurchaseState() == 1) {
                            currentActivity.runOnUiThread(new ViewPagerOrPurchaseTask(currentActivity, 1));
                        }
                    } else if (purchase.getPurchaseState() == 2) {

                        // Pending purchase: ask the user to wait for the confirmation
                        MainActivity.submitWithdrawal(currentActivity);

                        // The builder is kept on the activity before the dialog is built; with
                        // cancelable false the user can only leave it through OK.
                        AlertBuilder dialogBuilder = new AlertBuilder(currentActivity);
                        currentActivity.dialogBuilder = dialogBuilder;
                        AlertParams params = dialogBuilder.params;
                        params.message = "We are waiting for confirmation of the order. Please do not close the app.";
                        params.cancelable = false;
                        params.positiveText = "OK";
                        params.positiveListener = new DismissDialogListener();

                        currentActivity.dialogBuilder.create().show();

                        Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase is pending");
                    }
                }
                return;
            }

        } else if (response == 1) {
            // Code 1 is reported to the user as a canceled purchase; any other code is only
            // logged.
            Log.i("InAppPurchaseTag", "onPurchasesUpdated: Purchase Canceled");
            Toast.makeText(currentActivity, "Purchase Canceled", Toast.LENGTH_SHORT).show();
        } else {
            Log.i("InAppPurchaseTag", "onPurchasesUpdated: Error");
        }
    }

    @Override
    public final void onFailure(DatabaseError error) {
        // Only mode 0 shows a toast on a failed read; other modes fail silently.
        switch (mode) {
            case 0:
                Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }
    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        final MainActivity activity = this.activity;
        switch (mode) {
            case 0:
                // The list is cleared first, so repeated results replace the cards rather than
                // append to them; only name and image are copied from each child.
                activity.cardList.clear();
                for (DataSnapshot pack : snapshot.getChildren()) {
                    RewardItem pack1 = pack.getValue(RewardItem.class);
                    RewardItem newPack = new RewardItem();
                    newPack.setName(pack1.getName());
                    newPack.setImage(pack1.getImage());

                    activity.cardList.add(newPack);
                }
                PagerListAdapter pagerAdapter = new PagerListAdapter(activity, activity.cardList, 0);
                activity.viewPager.setAdapter(pagerAdapter);

                ViewPager pager = activity.viewPager;
                // Each mode 0 result builds a fresh adapter and adds one more page-change listener
                // to the same pager.
                PageChangeListener pageListener = new PageChangeListener(this, 1);
                pager.addOnPageChangeListener(pageListener);
                break;

            default:
                if (snapshot.exists()) {
                    // The premium child is read as text; a missing value leaves pendingValue null
                    // and the image unchanged, as does any text other than Purchased.
                    activity.pendingValue = snapshot.child("premium").getValue(String.class);

                    if (activity.pendingValue != null) {
                        if (activity.pendingValue.equals("Purchased")) {
                            activity.premiumImage.setVisibility(View.GONE);
                        } else if (activity.pendingValue.equals("novalue")) {
                        }
                    }
                }
                break;
        }
    }
}
