/*
 * Robolectric tests that build ActionHandler around different targets, often with an int, and call
 * it as a menu callback, a loader factory, a stream encoder, a digest and buffer source, a
 * fragment describer and a billing result handler. A last test checks that a new ServiceHub
 * registers a Worker with its host. Each test asserts on the objects the handler hands back or on
 * what its targets recorded.
 */
package app.rewards.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.TextView;

import com.android.billingclient.api.ProxyBillingActivity;
import com.selmeno.rewardsbuzz.TestUsers;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import arrays.BufferPool;
import hashing.PooledBuffer;
import loaders.AssetLoader;
import loaders.UriModelLoader;
import menu.MenuCallback;
import menu.MenuModel;
import widgets.ActionMenuView;
import widgets.Toolbar;

@RunWith(RobolectricTestRunner.class)
public class ActionHandlerTest {
    final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestUsers.reset();
    }

    @Test
    public void menuCallbackAsksToolbarAndForwardsMenuChanges() {
        // Before menuView.H is assigned, a click answers false. Once it holds a toolbar-backed
        // handler whose toolbar.N supplies true, the same callback answers true.
        ActionMenuView menuView = new ActionMenuView(context);
        ActionHandler callback = new ActionHandler(menuView, 0);
        assertFalse(callback.onMenuItemClick(null, null));
        Toolbar toolbar = new Toolbar(context);
        toolbar.N = () -> true;
        menuView.H = new ActionHandler(toolbar, 0);
        assertTrue(callback.onMenuItemClick(null, null));
        MenuModel[] changed = new MenuModel[1];
        // dispatchMenuChange passes the very menu it received to the callback set in menuView.C.
        menuView.C = new MenuCallback() {
            public boolean onMenuItemClick(MenuModel m, android.view.MenuItem i) { return false; }
            public void dispatchMenuChange(MenuModel m) { changed[0] = m; }
        };
        MenuModel menu = new MenuModel();
        callback.dispatchMenuChange(menu);
        assertSame(menu, changed[0]);
    }

    @Test
    public void loaderFactoriesPickLoaderByKind() throws Exception {
        // With the AssetManager and 21 the handler yields an AssetLoader, and with the
        // ContentResolver and 25 a UriModelLoader; both hold the handler as their factory. 23
        // alone gives a DelegatingLoader and 26 a FallbackLoader.
        ActionHandler assets = new ActionHandler(context.getAssets(), 21);
        assertSame(assets, ((AssetLoader) assets.createLoader(null)).factory);
        ActionHandler uris = new ActionHandler(context.getContentResolver(), 25);
        assertSame(uris, ((UriModelLoader) uris.createLoader(null)).factory);
        assertTrue(new ActionHandler(23).createLoader(null) instanceof loaders.DelegatingLoader);
        assertTrue(new ActionHandler(26).createLoader(null) instanceof fallback.FallbackLoader);
        Uri uri = Uri.parse("content://x/1");
        // The shadow resolver serves a one-byte stream for the URI, so the opened loader reads 5.
        shadowOf(context.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(new byte[] {5}));
        assertEquals(5, uris.openUriLoader(uri).open().read());
        assertEquals(0x89, assets.createAssetFetcher(context.getAssets(), "images/android-logo-mask.png").open().read());
        InputStream in = (InputStream) assets.toInputStream(new byte[] {7, 8});
        assertEquals(7, in.read());
    }

    @Test
    public void streamEncoderWritesFileAndReturnsFalseOnIOException() throws Exception {
        BufferPool pool = new BufferPool();
        ActionHandler encoder = new ActionHandler(pool, 0);
        File file = File.createTempFile("enc", ".bin");
        // 70,000 bytes is more than one 65,536-byte buffer, and the final 9 makes a dropped tail
        // fail the comparison.
        byte[] data = new byte[70000];
        data[69999] = 9;
        assertTrue(encoder.writeToFile(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // One 65,536-byte buffer is taken and released. Writing to a path under a regular file
        // then returns false, and the next obtain still returns that same buffer.
        byte[] buffer = (byte[]) pool.obtain(byte[].class, 65536);
        pool.release(buffer);
        assertFalse(encoder.writeToFile(new ByteArrayInputStream(data), new File(file, "no/such"), null));
        assertSame(buffer, pool.obtain(byte[].class, 65536));
        // An IllegalStateException from the stream escapes writeToFile rather than becoming false.
        InputStream broken = new InputStream() {
            public int read() {
                throw new IllegalStateException("broken");
            }
        };
        assertThrows(IllegalStateException.class, () -> encoder.writeToFile(broken, file, null));
    }

    @Test
    public void poolsDigestsAndTreeNodeName() {
        entries.EntryParts parts = new entries.EntryParts();
        // With EntryParts and 18, createDigest gives a CompositeValue; with 0 alone, it gives a
        // wrapper around a SHA-256 digest.
        assertTrue(new ActionHandler(parts, 18).createDigest() instanceof support.CompositeValue);
        assertEquals("SHA-256", ((hashing.DigestWrapper) new ActionHandler(0).createDigest()).digest.getAlgorithm());

        ActionHandler buffers = new ActionHandler(0);
        PooledBuffer first = buffers.obtainBuffer();
        // Twelve buffers are recycled, starting with the one just obtained. The queue behind
        // target keeps ten, and the next obtain returns that first buffer.
        for (int i = 0; i < 12; i++) {
            buffers.recycleBuffer(i == 0 ? first : new PooledBuffer());
        }
        assertEquals(10, ((java.util.Queue) buffers.target).size());
        assertSame(first, buffers.obtainBuffer());

        com.bumptech.glide.manager.RequestManagerFragment fragment = new com.bumptech.glide.manager.RequestManagerFragment();
        // With a fragment and 27, toString ends with the fragment in braces. A null TextView makes
        // the constructor throw NullPointerException.
        assertTrue(new ActionHandler(fragment, 27).toString().endsWith("{fragment=" + fragment + "}"));
        assertThrows(NullPointerException.class, () -> new ActionHandler((TextView) null));
    }

    @Test
    public void billingResultIsSentToReceiverAndActivityFinishes() {
        ProxyBillingActivity activity = Robolectric.buildActivity(ProxyBillingActivity.class).setup().get();
        // sent starts at -9 so that a receiver which never fires cannot pass for code 0.
        int[] sent = {-9};
        Bundle[] extras = new Bundle[1];
        activity.C = new ResultReceiver(null) {
            protected void onReceiveResult(int code, Bundle data) {
                sent[0] = code;
                extras[0] = data;
            }
        };
        Intent data = new Intent().putExtra("RESPONSE_CODE", 0).putExtra("k", "v");
        // The receiver assigned to activity.C gets response code 0 along with the intent's extras,
        // and the activity finishes.
        new ActionHandler(activity, 0).onActivityResult(new androidx.activity.result.ActivityResult(-1, data));
        assertEquals(0, sent[0]);
        assertEquals("v", extras[0].getString("k"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceHubRegistersWorkerWithHost() {
        component.ComponentHost host = new component.ComponentHost();
        // Constructing ServiceHub adds a Worker that points back to the hub as the host's first
        // callback.
        ServiceHub hub = new ServiceHub(host);
        assertSame(hub, ((Worker) host.callbacks.get(0)).hub);
    }
}
