/*
 * Asks for a runtime permission through the Activity Result API and then moves to the signed-out
 * sign-in screen. The launcher is registered in onCreate. The allow button uses
 * MultiActionClickListener role 4, which receives this screen and its public launcher.
 */
package com.selmeno.rewardsbuzz;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import compat.BaseActivity;

import app.listeners.MultiActionClickListener;

/**
 * Asks for the notification permission; granted or refused, sign-in comes next.
 */
public class NotificationRequest extends BaseActivity {

    public ActivityResultLauncher<String> permissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_request);
        // Registration has to happen in onCreate, before the activity is started. The callback
        // never reads granted; it opens Login_outed and finishes this screen.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            startActivity(new Intent(this, Login_outed.class));
            finish();
        });
        findViewById(R.id.allow).setOnClickListener(new MultiActionClickListener(this, 4));
    }
}
