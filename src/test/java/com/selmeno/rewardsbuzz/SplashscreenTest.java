package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashscreenTest {

    @Test
    public void launcherFromManifestShowsInstalledVersion() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        assertEquals(Splashscreen.class, launcher);
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launch).setup().get();
        assertEquals("1.0", ((TextView) splash.findViewById(R.id.versionTv)).getText().toString());
    }
}
