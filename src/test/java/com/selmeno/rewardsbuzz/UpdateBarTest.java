/*
 * Signs a user in, opens MainActivity and pushes install states straight to the listeners
 * registered on its update manager. The tests check the install bar, its replacement and its
 * dismissal, the failed complete-update log, listener removal and toasts for other states. Each
 * delivery idles the main looper so any UI work it posts has run before the asserts.
 */
package com.selmeno.rewardsbuzz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.install.InstallState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import snackbar.MessageBarManager;

@RunWith(RobolectricTestRunner.class)
public class UpdateBarTest {

    private MainActivity main;

    @Before
    public void setUp() {
        TestUsers.reset();
        TestUsers.signInWithDetails("USD", "novalue", 0.0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls every listener registered now, synchronously, then runs what they posted to the main
     * looper.
     */
    private void deliver(int state) {
        main.appUpdateManager.listeners.deliver(new InstallState(state));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void downloadedShowsInstallBarUntilInstallIsClicked() {
        // 11 is the downloaded state, per this test's name.
        deliver(11);
        // The walk starts at the root view, so the bar goes into the window's decor frame.
        ViewGroup content = (ViewGroup) main.findViewById(android.R.id.content).getRootView();
        // The bar is taken as the last child added to the root view.
        ViewGroup bar = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        SnackbarContentLayout layout = (SnackbarContentLayout) bar.getChildAt(0);
        assertEquals("New app is ready!", layout.getMessageView().getText().toString());
        Button install = layout.getActionView();
        assertEquals("Install", install.getText().toString());
        assertEquals(main.getResources().getColor(R.color.yellow), install.getCurrentTextColor());
        // After five minutes of looper time the bar is still attached, so it does not time out by
        // itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(content, bar.getParent());
        // Clicking Install detaches the bar and clears the bar manager's current one.
        // Complete-update then fails as not connected, which the update service logs under its
        // tag.
        install.performClick();
        assertNull(bar.getParent());
        assertNull(MessageBarManager.getInstance().current);
        assertTrue(ShadowLog.getLogsForTag("AppUpdateService").get(0).msg.contains("not connected"));
    }

    @Test
    public void secondDownloadedStateReplacesTheBar() {
        deliver(11);
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        int children = decor.getChildCount();
        deliver(11);
        // The child count stays the same, so the second bar took the first's place instead of
        // stacking.
        assertEquals(children, decor.getChildCount());
        assertTrue(((ViewGroup) decor.getChildAt(children - 1)).getChildAt(0) instanceof SnackbarContentLayout);
    }

    @Test
    public void installedUnregistersListener() {
        // Per the test name, state 4 unregisters the listener, so the later state 6 reaches no
        // listener and no toast appears.
        deliver(4);
        deliver(6);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void progressIsQuietAndOtherStateToastsItsNumber() {
        // States 1 to 3 show no toast.
        for (int progress = 1; progress <= 3; progress++) {
            deliver(progress);
        }
        assertNull(ShadowToast.getLatestToast());
        // Only a state outside those handled toasts, with its number in the text.
        deliver(6);
        assertEquals("Unable to install update 6", ShadowToast.getTextOfLatestToast());
    }
}
