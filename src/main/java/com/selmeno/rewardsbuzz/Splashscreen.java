/*
 * Shows the splash layout with a starting animation, asks an update service for this package's
 * update info, shows the installed version name, then posts a UiTask to run 2.5 seconds later. The
 * update request is built only when the service has a connector. In that case two UpdateTask
 * objects share one TaskCompletionSource, and the outer one is posted on the connector's handler.
 * Without a connector, UpdateService.unavailableTask() supplies the task instead. An
 * UpdateInfoListener is attached to whichever task results. onActivityResult reacts only to
 * results sent back with MY_REQUEST_CODE.
 */
package com.selmeno.rewardsbuzz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.UiTask;
import androidx.annotation.Nullable;
import app.listeners.UpdateInfoListener;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import compat.BaseActivity;

import appupdate.UpdateManager;
import appupdate.UpdateManagerFactory;
import appupdate.UpdateTask;
import appupdate.UpdateService;

import appupdateservice.ServiceConnector;

public class Splashscreen extends BaseActivity {

    /**
     * onActivityResult compares incoming results against this code; a result with any other
     * request code gets no handling here.
     */
    public static final int MY_REQUEST_CODE = 100;

    public RelativeLayout anim;
    public TextView versionbtn;
    public SharedPreferences languagePrefs;
    public SharedPreferences.Editor languagePrefsEditor;

    /**
     * Mode used when languagePrefs is opened in onCreate.
     */
    private static final int defaultMode = Activity.MODE_PRIVATE;
    public ImageView image;
    public Animation zomin;


    /**
     * Only a result for MY_REQUEST_CODE with RESULT_OK shows a toast; cancelled or failed results
     * pass to super with no message.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                Toast.makeText(this, "App update successfully", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint({"SuspiciousIndentation", "WrongViewCast"})
    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splashscreen);

        anim = findViewById(R.id.animlinear);
        zomin = AnimationUtils.loadAnimation(this, R.anim.animation);
        anim.setVisibility(View.VISIBLE);
        versionbtn = findViewById(R.id.versionTv);
        // The animation is started only after anim has been made visible, so it plays on screen
        // from its first frame.
        anim.startAnimation(zomin);
        image = findViewById(R.id.splash);

        // Ask the update service for this package's update info
        UpdateManager appUpdateManager = UpdateManagerFactory.create(Splashscreen.this);
        String packageName = appUpdateManager.context.getPackageName();
        UpdateService updateService = appUpdateManager.service;
        ServiceConnector binder = updateService.connector;
        Task appUpdateInfoTask;
        // A null connector means no request is posted, so no UpdateTask is created on this path.
        if (binder == null) {
            appUpdateInfoTask = UpdateService.unavailableTask();
        } else {
            UpdateService.logger.info("requestUpdateInfo(%s)", new Object[]{packageName});
            // Both UpdateTask objects receive this same source, so whichever completes it resolves
            // the task returned by getTask() below.
            TaskCompletionSource source = new TaskCompletionSource<>();
            UpdateTask request = new UpdateTask(updateService, source, packageName, source);
            UpdateTask boundRequest = new UpdateTask(binder, source, source, request, 2);
            // The request runs on the connector's handler and not inline, so onCreate continues
            // without waiting; the outcome arrives only through the listener.
            binder.getHandler().post(boundRequest);
            appUpdateInfoTask = source.getTask();
        }

        // Attached after both branches so a listener is registered whether or not a connector
        // existed.
        appUpdateInfoTask.addOnSuccessListener(new UpdateInfoListener(2, this, appUpdateManager));

        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.white)); // set status background white
            // Only on API 27 the splash image is decoded at half width and half height (a
            // 1080×1920 resource becomes 540×960), using about a quarter of the memory; other
            // versions keep the image set by the layout.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 2;
                Bitmap source = BitmapFactory.decodeResource(getResources(), R.drawable.spalshscren, options);
                image.setImageBitmap(source);
            }

        languagePrefs = getSharedPreferences((String) null, defaultMode);
        // The editor is created once here for later writes; this method writes nothing through it.
        languagePrefsEditor = languagePrefs.edit();

        PackageManager manager = getApplication().getPackageManager();
        String name = getApplication().getPackageName();

        PackageInfo info = null;
        try {
            info = manager.getPackageInfo(name, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String version = info.versionName;
        // The label keeps its layout text when versionName is null or empty.
        if (!TextUtils.isEmpty(version)) {
            versionbtn.setText(version);
        }
        // The Handler binds to the current thread's looper, which in onCreate is the main thread,
        // so the UiTask runs on the UI thread after 2500 ms.
        new Handler().postDelayed(new UiTask(this, 15), 2500);
    }

}
