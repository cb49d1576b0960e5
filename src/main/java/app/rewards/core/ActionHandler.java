/*
 * Adapts a single class to many unrelated callback and factory interfaces: each instance holds a
 * numeric kind and one backing target, and every method casts that target to the type it needs.
 * The constructors set the kind and pick or build the target, and the kind-dependent methods
 * branch on it. Callers must pair each instance with only the interfaces its target fits. The
 * methods cover forwarding menu events, finishing a billing proxy screen, stream and asset
 * loading, copying a stream to a file through a pooled buffer, building digests, and reacting to
 * database user lookups.
 */
package app.rewards.core;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.p_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.selmeno.rewardsbuzz.Currency_Converter;
import com.selmeno.rewardsbuzz.Login_outed;
import com.selmeno.rewardsbuzz.MainActivity;
import com.selmeno.rewardsbuzz.model.PurchaseRecord;
import com.google.android.gms.internal.play_billing.zzb;

import versioned.Api29Impl;
import versioned.Api30Impl;
import versioned.BaseImpl;

import menu.MenuCallback;
import menu.MenuModel;

import widgets.ActionMenuView;
import widgets.Toolbar;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Queue;

import app.listeners.LogoutCompleteListener;

import source.DataSource;

import encoding.EncodeOptions;

import arrays.BufferPool;

import entries.SizedEntry;

import loaders.LoaderRegistry;
import loaders.UriFetcherFactory;
import loaders.UriModelLoader;
import loaders.Loader;
import loaders.LoaderFactory;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;

import database.DatabaseReference;

/**
 * Nothing checks that a method matches the instance's kind, so calling one whose cast does not fit
 * the target fails with ClassCastException.
 */
public class ActionHandler implements MenuCallback, p_2, styling.StyleReader, androidx.activity.result.ActivityResultCallback, pooling.ObjectFactory, LoaderFactory, loaders.AssetSourceFactory, loaders.ByteConverter, encoding.DataWriter, UriFetcherFactory, RequestManagerTreeNode, DataListener {

    /**
     * Selects the branch in createDigest, onFailure, createLoader, toString and onSuccess; kinds
     * without a case there take the default branch.
     */
    public final int kind;
    /**
     * The only state besides kind; it is final, so an instance keeps one target for its lifetime.
     */
    public final Object target;

    /**
     * Kind 7 has no case in any switch, so this instance always takes the default branches.
     */
    public ActionHandler(com.bumptech.glide.Registry target) {
        this.kind = 7;
        this.target = target;
    }

    @Override
    public final boolean onMenuItemClick(MenuModel menuBuilder, MenuItem item) {
        // Returns false when the view's H is null; otherwise H must be an ActionHandler whose
        // target is a Toolbar, and the result comes from that toolbar's N.E().
        p_2 actionView = ((ActionMenuView) this.target).H;
        return actionView != null && ((Toolbar) ((ActionHandler) actionView).target).N.E();
    }

    @Override
    public final void dispatchMenuChange(MenuModel menuBuilder) {
        // A null C means the change is dropped rather than forwarded.
        MenuCallback callback = ((ActionMenuView) this.target).C;
        if (callback != null) {
            callback.dispatchMenuChange(menuBuilder);
        }
    }

    @Override
    public final Class getDataClass() {
        // Matches the InputStream returned by toInputStream and the stream fetchers built below.
        return InputStream.class;
    }

    @Override
    public final com.bumptech.glide.load.data.DataFetcher openUriLoader(Uri uri) {
        // Needs a ContentResolver as target; a new fetcher is made on each call.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) this.target, uri, 1);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProxyBillingActivity activity = (ProxyBillingActivity) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
        activity.getClass();
        Intent intent = result.getData();
        // This code is both forwarded to the receiver and compared with 0 below; the intent may be
        // null here.
        int responseCode = zzb.zzc(intent, "ProxyBillingActivity");
        ResultReceiver receiver = activity.C;
        if (receiver != null) {
            // Extras are sent only when an intent came back; a null intent sends null extras.
            receiver.send(responseCode, intent == null ? null : intent.getExtras());
        }
        int resultCode = result.getResultCode();
        // Logs unless the dialog returned RESULT_OK and billing reported 0. The activity
        // finishes either way.
        if (resultCode != Activity.RESULT_OK || responseCode != 0) {
            zzb.zzk(
                "ProxyBillingActivity",
                "Alternative billing only dialog finished with resultCode " + resultCode + " and billing's responseCode: " + responseCode
            );
        }
        activity.finish();
    }

    @Override
    public final Object toInputStream(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public final boolean isAnimated(Object obj) {
        return ((SizedEntry) obj).animated;
    }

    @Override
    public final int getSize(Object obj) {
        return ((SizedEntry) obj).size;
    }

    @Override
    public final boolean writeToFile(Object obj, File file, EncodeOptions options) {
        OutputStream outputStream = null;
        try {
            InputStream inputStream = (InputStream) obj;
            BufferPool pool = (BufferPool) this.target;
            // Borrows a 65536-byte buffer from the pooled target; each exit path below hands it
            // back to the pool.
            byte[] buffer = (byte[]) pool.obtain(byte[].class, 65536);
            try {
                try {
                    outputStream = new FileOutputStream(file);
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        outputStream.write(buffer, 0, read);
                    }
                    // This first close may throw IOException, which lands in the catch below, so a
                    // failed flush on close reports false.
                    outputStream.close();
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                    pool.release(buffer);
                    return true;
                } catch (IOException e) {
                    if (Log.isLoggable("StreamEncoder", 3)) {
                        Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                    }
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    pool.release(buffer);
                    return false;
                }
            } catch (Throwable th) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException ignored) {
                    }
                }
                pool.release(buffer);
                throw th;
            }
        } catch (Throwable th2) {
            // Passes the throwable on unchanged, so checked exceptions escape although the method
            // declares none.
            throw rethrow(th2);
        }
    }

    @Override
    public final Object createDigest() {
        // Kind 18 builds a composite from the target's parts; all other kinds get a fresh SHA-256
        // wrapper on each call.
        switch (this.kind) {
            case 18:
                entries.EntryParts parent = (entries.EntryParts) this.target;
                return new support.CompositeValue((DataSource) parent.dataSource, (pools.ObjectPool) parent.objectPool);
            default:
                try {
                    return new hashing.DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    // Java platforms must provide SHA-256, so this wraps a case that should not
                    // occur.
                    throw new RuntimeException(e);
                }
        }
    }

    /**
     * Reuses a queued buffer if one exists, else allocates; the target must be a Queue.
     */
    public final hashing.PooledBuffer obtainBuffer() {
        hashing.PooledBuffer buffer;
        // The queue itself is the lock, shared with recycleBuffer.
        synchronized ((Queue) this.target) {
            buffer = (hashing.PooledBuffer) ((Queue) this.target).poll();
        }
        if (buffer == null) {
            buffer = new hashing.PooledBuffer();
        }
        return buffer;
    }

    /**
     * Caps the pool: with 10 buffers already queued, an 11th returned one is discarded and left
     * for garbage collection.
     */
    public final void recycleBuffer(hashing.PooledBuffer buffer) {
        synchronized ((Queue) this.target) {
            if (((Queue) this.target).size() < 10) {
                ((Queue) this.target).offer(buffer);
            }
        }
    }

    @Override
    public final void onFailure(DatabaseError error) {
        // Kind 28 ignores failures; other kinds show the error's string form in a long toast on
        // the Login_outed target.
        switch (this.kind) {
            case 28:
                break;
            default:
                Toast.makeText(((Login_outed) this.target).getApplicationContext(), "" + error, Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public final Loader createLoader(LoaderRegistry request) {
        // Kind 21 and kind 25 pass this instance as the factory, so their loaders call back into
        // createAssetFetcher and openUriLoader; unlisted kinds get a fallback loader over a
        // SharedState target.
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 21:
                return new loaders.AssetLoader((AssetManager) target, this);
            case 23:
                return new loaders.DelegatingLoader((shared.SharedState) target, 1);
            case 25:
                return new UriModelLoader(this);
            default:
                return new fallback.FallbackLoader((shared.SharedState) target);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.StreamAssetPathFetcher createAssetFetcher(AssetManager manager, String assetPath) {
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, assetPath, 1);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 27:
                // Kind 27 appends the fragment target's string form for debugging output.
                return super.toString() + "{fragment=" + ((RequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    // Picks the backing object that matches the given kind.
    public ActionHandler(int kind) {
        this.kind = kind;
        if (kind == 6) {
            // Android P and later use variant 0, older releases variant 1.
            this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? new platform.VersionedImpl(0) : new platform.VersionedImpl(1);
        } else if (kind == 10) {
            // Picks the newest matching implementation: R and up, then Q, then a base version for
            // older releases.
            this.target = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new Api30Impl() : Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new Api29Impl() : new BaseImpl();
        } else if (kind != 19) {
            if (kind == 23) {
                // The shared state receives this handler before construction finishes, so it must
                // not call back into it yet.
                this.target = new shared.SharedState(this, 20);
            } else if (kind != 26) {
                this.target = new ArrayDeque();
            } else {
                this.target = new shared.SharedState((base.BaseConfig) null);
            }
        } else {
            this.target = new ArrayDeque();
        }
    }

    /**
     * Accepts any target unchecked; a mismatch shows up only later as a ClassCastException.
     */
    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ActionHandler(TextView textView) {
        this.kind = 14;
        // A null view is rejected at once instead of failing on first use.
        if (textView != null) {
            this.target = new text.TextViewHelper(textView);
        } else {
            throw new NullPointerException("textView cannot be null");
        }
    }

    public ActionHandler(Uri uri, ClipDescription description, Uri uri2) {
        this.kind = 11;
        // API 25 and later get the platform-backed payload; earlier releases store the same three
        // values in a generic holder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            this.target = new helpers.ContentPayload(uri, description, uri2);
        } else {
            this.target = new common.ValueHolder(uri, description, uri2, 5, 0);
        }
    }

    @Override
    public final void onSuccess(DataSnapshot snapshot) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 28:
                // Kind 28 expects an OwnerHolder whose owner is a Currency_Converter: an existing
                // record gets the selected currency saved, a missing one sends the user to
                // MainActivity without writing.
                if (snapshot.exists()) {
                    common.OwnerHolder holder = (common.OwnerHolder) target;
                    Currency_Converter converter = (Currency_Converter) holder.owner;
                    // With no auth object nothing is saved and no screen opens.
                    if (converter.auth != null) {
                        DatabaseReference ref = converter.databaseRoot.child("Users");
                        // Without a signed-in user this throws NullPointerException before anything is written.
                        account.CurrentUser currentUser = ((Currency_Converter) holder.owner).auth.currentUser;
                        // The write's completion is handled by a CompletionCallback built over
                        // this handler.
                        ref.child(((session.UserSession) currentUser).info.uid).child("User_details").child("currency").setValue(((Currency_Converter) holder.owner).selectedCurrency).addOnCompleteListener(new helpers.CompletionCallback(this, 0));
                    }
                } else {
                    common.OwnerHolder holder2 = (common.OwnerHolder) target;
                    Intent intent = new Intent((Currency_Converter) holder2.owner, MainActivity.class);
                    ((Currency_Converter) holder2.owner).startActivity(intent);
                }
                break;
            default:
                // An existing record goes straight to MainActivity; a missing one is created with
                // default values before anything else.
                if (snapshot.exists()) {
                    Context context = (Login_outed) target;
                    Intent intent2 = new Intent(context.getApplicationContext(), MainActivity.class);
                    // The back stack is cleared.
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent2);
                } else {
                    Login_outed login_outed = (Login_outed) target;
                    Date date = Calendar.getInstance().getTime();
                    // The join date uses day, abbreviated month and four-digit year in the
                    // device's default locale.
                    String formattedDate = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault()).format(date);
                    // Without a signed-in user this throws NullPointerException before anything is written.
                    session.UserSession userSession = (session.UserSession) login_outed.auth.currentUser;
                    PurchaseRecord purchase_record = new PurchaseRecord();
                    purchase_record.setId(userSession.info.uid);
                    purchase_record.setPhone_mail(userSession.info.contact);
                    purchase_record.setName(userSession.info.displayName);
                    // New users start at zero withdrawn, with "novalue" premium and "NA" email
                    // date as placeholders for later updates.
                    purchase_record.setTotal_withdrawn(0.0d);
                    purchase_record.setUsers_joined_date(formattedDate);
                    purchase_record.setPremium("novalue");
                    purchase_record.setEmail_date("NA");
                    // Writes under Users/uid/User_details, overwriting that node, and hands
                    // completion to a LogoutCompleteListener.
                    login_outed.databaseRoot.child("Users").child(userSession.info.uid).child("User_details").setValue(purchase_record).addOnCompleteListener(new LogoutCompleteListener(login_outed, 1));
                }
                break;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the original throwable is thrown; the return type only lets
        // callers write throw rethrow(...).
        throw (T) thrown;
    }
}
