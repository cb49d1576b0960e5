/*
 * Checks that the splash opens onboarding on the first launch and the main screen on the second.
 * It also checks that the start button shows on page index 2 but not 1 and opens the notification
 * request in a fresh task, and that denying the permission leads to sign-in.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Splash, onboarding and the notification permission, as a new user meets them. */
@RunWith(RobolectricTestRunner.class)
public class LaunchFlowTest {

    @Before
    public void setUp() {
        TestUsers.reset();
    }

    /**
     * Starts the splash and moves the main looper clock on 2.5 s so that tasks it posted with a
     * delay run. It then checks the splash is finishing and returns the class it started next.
     */
    private static String afterSplash() {
        Splashscreen splash = Robolectric.buildActivity(Splashscreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(true, splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstLaunchOnboardsAndSecondLaunchOpensMain() {
        // The second call runs after the first within the same test, so whatever the first launch
        // stored sends the second splash to MainActivity.
        assertEquals(Getstarted.class.getName(), afterSplash());
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    @Test
    public void lastOnboardingPageShowsStartButtonThatOpensNotificationRequest() {
        Getstarted onboarding = Robolectric.buildActivity(Getstarted.class).setup().get();
        ViewPager pager = onboarding.findViewById(R.id.pager);
        pager.setCurrentItem(1, true);
        assertEquals(View.GONE, onboarding.startButton.getVisibility());
        pager.setCurrentItem(2, true);
        assertEquals(View.VISIBLE, onboarding.startButton.getVisibility());
        onboarding.startButton.performClick();
        Intent next = shadowOf(onboarding).getNextStartedActivity();
        assertEquals(NotificationRequest.class.getName(), next.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, which leaves no onboarding screen
        // behind.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }

    @Test
    public void refusingNotificationsOpensSignIn() {
        NotificationRequest request = Robolectric.buildActivity(NotificationRequest.class).setup().get();
        request.findViewById(R.id.allow).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(request).getLastRequestedPermission();
        assertEquals("android.permission.POST_NOTIFICATIONS", asked.requestedPermissions[0]);
        // The denial is delivered by hand, and idling the looper lets the navigation to
        // Login_outed run.
        request.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Login_outed.class.getName(), shadowOf(request).getNextStartedActivity().getComponent().getClassName());
    }
}
