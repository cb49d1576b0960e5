/*
 * Robolectric tests for the splash screen: it is the manifest's launcher, it shows the installed
 * version, and it starts an available in-app update. An update is queued on UpdateService before
 * launch, and the splash screen is expected to start its intent sender for a result and toast when
 * the result comes back OK.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import appupdate.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void launcherFromManifestShowsInstalledVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Resolves the launcher through the package manager, so the test fails if the manifest
        // names a different launch activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(Splashscreen.class, launcher);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        // The version label shows the installed version name, "1.0".
        assertEquals("1.0", ((TextView) splash.findViewById(R.id.versionTv)).getText().toString());
    }

    @Test
    public void availableUpdateStartsTheUpdateScreenForRequest100() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // With no update queued, no intent sender is started.
        assertNull(shadowOf(splash).getLastIntentSenderRequest());

        // An immutable PendingIntent for an arbitrary action is enough, since only its
        // IntentSender is compared.
        PendingIntent updateScreen = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0,
                new Intent("store.UPDATE"), PendingIntent.FLAG_IMMUTABLE);
        UpdateService.setNextUpdate(updateScreen);
        splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(splash).getLastIntentSenderRequest();
        assertEquals(updateScreen.getIntentSender(), request.intentSender);
        // The update is started with Splashscreen's own request code.
        assertEquals(Splashscreen.MY_REQUEST_CODE, request.requestCode);
        // A RESULT_OK for request code 100 produces the success toast.
        shadowOf(splash).callOnActivityResult(100, Activity.RESULT_OK, null);
        assertEquals("App update successfully", ShadowToast.getTextOfLatestToast());
    }
}
