/*
 * Lets one class serve many unrelated callback interfaces. Each instance holds an int type and an
 * untyped target, and each callback casts target to the object it needs, so a callback only works
 * on an instance built with a matching target. The constructors set type and target; target is
 * public and register also replaces it. The methods fall into separate groups: turning analytics
 * events into crash-report breadcrumbs, filtering database indexes and tracking their changes,
 * task continuations for sign-in tokens, swipe-to-dismiss accessibility, and measurement session
 * bookkeeping, where refreshSession and checkForegroundSession lead into beginSession.
 */
package app.listeners;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.selmeno.rewardsbuzz.Premium;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.internal.measurement.zznv;
import com.google.android.gms.internal.measurement.zzps;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

import behavior.SwipeDismissBehavior;

import measurement.AnalyticsEventForwarder;
import measurement.EventLogger;
import measurement.FeatureFlag;
import measurement.LogEventTask;
import measurement.MeasurementComponent;
import measurement.MeasurementEntryPoint;
import measurement.MeasurementLogger;
import measurement.MeasurementService;
import measurement.MeasurementState;
import measurement.SessionManager;

import inappmessaging.HeadlessLogger;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

import realtimedb.Assertions;
import realtimedb.Change;
import realtimedb.ChildChangeAccumulator;
import realtimedb.ChildKey;
import realtimedb.CompleteChildSource;
import realtimedb.Index;
import realtimedb.IndexedNode;
import realtimedb.KeyIndex;
import realtimedb.NamedNode;
import realtimedb.Node;
import realtimedb.NodeFilter;
import realtimedb.Path;
import realtimedb.TrackedQuery;
import realtimedb.TrackedQueryStore;
import realtimedb.TreeVisitor;

public final class EventDispatcher implements OnSuccessListener, database.DataListener, BaseGmsClient.BaseConnectionCallbacks, AccessibilityViewCommand,
        Continuation, crashreport.AnalyticsEventListener, crashreport.BreadcrumbSource, SuccessContinuation, TreeVisitor, NodeFilter, inappmessaging.TimerListener, FlowableOnSubscribe {

    /**
     * Chooses the behavior only in toString, logEvent and then(Task). Every other callback ignores
     * it and depends only on the class of target.
     */
    public final int type;
    /**
     * Each callback casts this to its own expected class, so a target of the wrong class fails
     * with ClassCastException at call time, not at construction.
     */
    public Object target;

    /**
     * Only type 21 gets a preset target, KeyIndex.INSTANCE. Every other type starts with a null
     * target, which must be set later through the public field or register.
     */
    public EventDispatcher(int i) {
        this.type = i;
        this.target = null;
        if (i != 21) {
        } else {
            this.target = KeyIndex.INSTANCE;
        }
    }

    /**
     * The second int is ignored and target stays null.
     */
    public EventDispatcher(int i, int i2) {
        this.type = i;
    }

    public EventDispatcher(SignInHubActivity signInHubActivity) {
        this.type = 3;
        this.target = signInHubActivity;
    }

    public EventDispatcher(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Preconditions.checkNotNull rejects a null service here, so the failure shows at construction
     * instead of at first use.
     */
    public EventDispatcher(MeasurementComponent service) {
        this.type = 5;
        Preconditions.checkNotNull(service);
        this.target = service;
    }

    public EventDispatcher(androidx.appcompat.widget.j4_2 widget) {
        this.type = 17;
        this.target = widget;
    }

    /**
     * target is set to the private preferences store before clearStateIfRestored runs, because
     * that method reads and clears target as SharedPreferences.
     */
    public EventDispatcher(Context context) {
        this.type = 27;
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        clearStateIfRestored(context);
    }

    /**
     * Builds {"name":…,"parameters":{…}} with one parameter entry per bundle key. For example,
     * name "purchase" with a bundle holding value=5 gives
     * {"name":"purchase","parameters":{"value":5}}, and an empty bundle gives an empty parameters
     * object. A JSONException from put, for a value JSONObject rejects, goes to the caller.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Returns this same instance, so the indexed filter and this filter are one object.
     */
    @Override
    public final EventDispatcher getIndexedFilter() {
        return this;
    }

    @Override
    public final void onEvent(Bundle bundle, String name) {
        // target is null until register has run, so events that arrive before then are dropped
        // without logging.
        crashreport.AnalyticsEventReceiver receiver = (crashreport.AnalyticsEventReceiver) this.target;
        if (receiver != null) {
            try {
                String breadcrumb = "$A$:" + toEventJson(bundle, name);
                crashreport.CrashReportCore core = receiver.core;
                // The breadcrumb time is milliseconds since core.startTime, not wall-clock time.
                // For example, a startTime of 1000 and a current time of 4500 give 3500.
                long elapsed = System.currentTimeMillis() - core.startTime;
                crashreport.CrashReportController controller = core.controller;
                crashreport.LogLineTask task = new crashreport.LogLineTask(controller, elapsed, breadcrumb);
                // The write is handed to the controller's worker as a LogLineTask, so onEvent
                // returns without waiting for it.
                controller.worker.submit(task);
            } catch (JSONException e) {
                // A serialization failure loses only this one breadcrumb, and the exception itself
                // is not passed to Log.w.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public final boolean filtersNodes() {
        return false;
    }

    /**
     * Replaces any earlier receiver, and from then on onEvent forwards to it. The debug line is
     * written only when the tag allows level 3, which is DEBUG.
     */
    @Override
    public final void register(crashreport.AnalyticsEventReceiver receiver) {
        this.target = receiver;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * target must be a ScreenHolder whose screen is a Premium activity. finish runs before the
     * toast, and the toast still uses that finishing activity as its context.
     */
    @Override
    public final void onSuccess(Object result) {
        ((Premium) ((ScreenHolder) this.target).screen).finish();
        Toast.makeText((Premium) ((ScreenHolder) this.target).screen, "Congratulations for your premium!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Database errors are ignored, with no logging and no retry.
     */
    @Override
    public final void onFailure(database.DatabaseError error) {
    }

    /**
     * Both connection callbacks pass straight to the ConnectionRecorder held in target.
     * onConnected drops the Bundle.
     */
    @Override
    public final void onConnected(Bundle bundle) {
        ((com.google.android.gms.common.api.internal.ConnectionRecorder) this.target).onConnected();
    }

    @Override
    public final void onConnectionSuspended(int i) {
        ((com.google.android.gms.common.api.internal.ConnectionRecorder) this.target).onConnectionSuspended(i);
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        // When the behavior refuses to dismiss this view, nothing moves and false is returned.
        boolean canDismiss = ((SwipeDismissBehavior) this.target).canSwipeDismissView(view);
        if (canDismiss) {
            boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
            int direction = ((SwipeDismissBehavior) this.target).swipeDirection;
            // The view slides left for direction 0 in a right-to-left layout or for direction 1 in
            // a left-to-right layout. In every other case it slides right; for example, direction
            // 0 in a left-to-right layout moves right by the view's width.
            boolean toLeft = direction == 0 && rtl || direction == 1 && !rtl;
            int width = view.getWidth();
            // Offsetting by the full width puts the view just past the edge, and alpha 0 hides it
            // before the listener is told.
            ViewCompat.offsetLeftAndRight(view, toLeft ? -width : width);
            view.setAlpha(0.0F);
            EventDispatcher listener = ((SwipeDismissBehavior) this.target).dismissListener;
            // With no dismiss listener the view is only moved and faded, and the command still
            // counts as handled.
            if (listener != null) {
                listener.hideView(view);
            }
            return true;
        }
        return false;
    }

    /**
     * The view is set to GONE only while it still has a parent. dispatchDismiss(0) is called either way.
     */
    public final void hideView(View view) {
        if (view.getParent() != null) {
            view.setVisibility(View.GONE);
        }
        ((snackbar.DismissDispatcher) this.target).dispatchDismiss(0);
    }

    @Override
    public final void onFinish() {
        Object obj = this.target;
        // Both the message and its callbacks must be present. Otherwise the timer finish does nothing.
        if (((inappmessaging.MessageDisplay) obj).shown.message != null && ((inappmessaging.MessageDisplay) obj).shown.callbacks != null) {
            // message.campaignMetadata is read without a null check, so it must be set whenever
            // message is.
            String str = ((inappmessaging.MessageDisplay) this.target).shown.message.campaignMetadata.campaignName;
            inappmessaging.DisplayLogger.log("Impression timer onFinish for: " + str);
            ((inappmessaging.DisplayCallbacks) ((inappmessaging.MessageDisplay) this.target).shown.callbacks).impressionDetected();
        }
    }

    @Override
    public final String toString() {
        // Only type 29 differs: target must be a URL and its string form is returned. Every other
        // type falls back to Object.toString.
        switch (this.type) {
            case 29:
                return ((URL) this.target).toString();
            default:
                return super.toString();
        }
    }

    public final void logEvent(String appId, String eventName, Bundle bundle) {
        switch (this.type) {
            case 7:
                // Type 7 accepts only calls without an appId; any non-empty appId throws
                // IllegalStateException.
                if (!TextUtils.isEmpty(appId)) {
                    throw new IllegalStateException("Unexpected call on client side");
                }
                EventLogger service = (EventLogger) this.target;
                // The event is logged under "auto" with the current wall-clock time.
                service.logEvent("auto", eventName, bundle, true, true, System.currentTimeMillis());
                return;

            // For every type except 7, target must be a MeasurementEntryPoint. A non-empty appId
            // is wrapped, together with this dispatcher and the code 5, in a LogEventTask and
            // submitted through zzl(), so this method logs nothing itself.
            default:
                // With an empty appId the event is not logged. A warning is recorded only when the
                // service exists.
                if (TextUtils.isEmpty(appId)) {
                    MeasurementService scion = ((MeasurementEntryPoint) this.target).service;
                    if (scion != null) {
                        MeasurementLogger logger = scion.logger;
                        MeasurementService.checkCreated(logger);
                        logger.warn.log("AppId not known when logging event", eventName);
                        return;
                    }
                    return;
                } else {
                    ((MeasurementEntryPoint) this.target).zzl().submit(new LogEventTask(this, appId, eventName, bundle, 5));
                    return;
                }
        }
    }

    @Override
    public final void onSuccess(database.DataSnapshot snapshot) {
        // Children are cleared one by one with setValue(null), and only when getChildCount() reports at least one.
        if (snapshot.indexedNode.node.getChildCount() > 0) {
            for (database.DataSnapshot child : snapshot.getChildren()) {
                // Each child gets its own setValue(null) write, and the returned tasks are not
                // awaited.
                child.ref.setValue(null);
            }
        }
    }

    /**
     * Holds the same lock that clearStateIfRestored takes for its read. commit writes
     * synchronously, and its boolean result is ignored.
     */
    public final synchronized void clearPreferences() {
        ((SharedPreferences) this.target).edit().clear().commit();
    }

    /**
     * Files in the no-backup directory are excluded from backup, so after a restore the marker is
     * absent while the preferences may have come back. When the marker is newly created and the
     * preferences are not empty, they are cleared. On a fresh install the marker is created and
     * the empty store is left alone; on later runs the marker exists and nothing happens.
     */
    public final void clearStateIfRestored(Context context) {
        File noBackupFilesDir = ContextCompat.getNoBackupFilesDir(context);
        File file = new File(noBackupFilesDir, "com.google.android.gms.appid-no-backup");
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file already exists, and then the check is
                // skipped.
                if (file.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // The emptiness read holds the lock only briefly. The clear then takes the
                        // lock again through clearPreferences, so the read and the clear happen
                        // under two separate lock holds.
                        empty = ((SharedPreferences) this.target).getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        clearPreferences();
                    }
                }
            } catch (IOException e) {
                // An IO failure is only logged at debug level. The marker is still missing, so the
                // check runs again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    @Override
    public final IndexedNode updateChild(IndexedNode snap, ChildKey childKey, Node newChild, Path childPath, CompleteChildSource source, ChildChangeAccumulator accumulator) {
        Index index = (Index) this.target;
        // The snapshot's index must be the very Index object held in target; the assertion
        // compares references.
        Assertions.hardAssert("The index must match the filter", snap.index == index);
        Node node = snap.node;
        Node oldChild = node.getImmediateChild(childKey);
        // When the child is equal at childPath and its emptiness is unchanged, snap is returned as
        // is and nothing is tracked. For example, replacing a child value of 1 with 1 does
        // nothing.
        if (oldChild.getChild(childPath).equals(newChild.getChild(childPath))) {
            if (oldChild.isEmpty() == newChild.isEmpty()) {
                return snap;
            }
        }

        // With a null accumulator the change is still applied but not reported.
        if (accumulator != null) {
            // Three cases are reported. Removing an existing child gives kind 1 with the old
            // child, adding into an empty slot gives kind 2 with the new child, and replacing
            // gives kind 4 with both. Removing a child that does not exist reports nothing and is
            // allowed only on a leaf node.
            if (newChild.isEmpty()) {
                if (node.hasChild(childKey)) {
                    accumulator.trackChildChange(new Change(1, IndexedNode.from(oldChild), childKey, null));
                } else {
                    Assertions.hardAssert("A child remove without an old child only makes sense on a leaf node", node.isLeafNode());
                }
            } else if (oldChild.isEmpty()) {
                IndexedNode v = IndexedNode.from(newChild);
                accumulator.trackChildChange(new Change(2, v, childKey, null));
            } else {
                accumulator.trackChildChange(new Change(4, IndexedNode.from(newChild), childKey, IndexedNode.from(oldChild)));
            }
        }
        // Removing from a leaf keeps the snapshot unchanged; every other update goes through
        // snap.updateChild.
        if (node.isLeafNode() && newChild.isEmpty()) {
            return snap;
        }
        return snap.updateChild(childKey, newChild);
    }

    /**
     * An empty node keeps its snapshot, so no priority is attached to it. Otherwise a new
     * IndexedNode is built that reuses the old index and indexData.
     */
    @Override
    public final IndexedNode updatePriority(IndexedNode snap, Node priority) {
        if (snap.node.isEmpty()) {
            return snap;
        }
        return new IndexedNode(snap.node.updatePriority(priority), snap.index, snap.indexData);
    }

    /**
     * Walks a map of tracked queries per path and saves every incomplete query again as a copy
     * with complete set to true, keeping its id, query, lastUse and active values. Queries that
     * are already complete are skipped. null is returned, so nothing accumulates across visits.
     */
    @Override
    public final Object onNodeValue(Path path, Object value, Object accumulated) {
        Map<Path, TrackedQuery> map = (Map<Path, TrackedQuery>) value;
        for (Map.Entry<Path, TrackedQuery> entry : map.entrySet()) {
            TrackedQuery query = entry.getValue();
            boolean complete = query.complete;
            if (!complete) {
                ((TrackedQueryStore) this.target).saveTrackedQuery(new TrackedQuery(query.id, query.query, query.lastUse, true, query.active));
            }
        }
        return null;
    }

    @Override
    public final Index getIndex() {
        return (Index) this.target;
    }

    @Override
    public final IndexedNode updateFullNode(IndexedNode oldSnap, IndexedNode newSnap, ChildChangeAccumulator accumulator) {
        Index index = (Index) this.target;
        Assertions.hardAssert("Can't use IndexedNode that doesn't have filter's index", newSnap.index == index);
        if (accumulator != null) {
            // The first pass over the old children reports, as kind 1, each child that is missing
            // from the new snapshot.
            Iterator iterator = oldSnap.node.iterator();
            while (iterator.hasNext()) {
                NamedNode child = (NamedNode) iterator.next();
                if (!newSnap.node.hasChild(child.name)) {
                    accumulator.trackChildChange(new Change(1, IndexedNode.from(child.node), child.name, null));
                }
            }
            // The second pass runs only when the new node is not a leaf. A child present in both
            // but unequal gives kind 4 with the new and old values, a child only in the new
            // snapshot gives kind 2, and an equal child gives nothing. For example, old {a:1,b:2}
            // and new {b:3,c:4} report a as kind 1, b as kind 4 and c as kind 2.
            if (!newSnap.node.isLeafNode()) {
                for (NamedNode child : newSnap.node) {
                    if (oldSnap.node.hasChild(child.name)) {
                        Node oldChild = oldSnap.node.getImmediateChild(child.name);
                        if (!oldChild.equals(child.node)) {
                            accumulator.trackChildChange(new Change(4, IndexedNode.from(child.node), child.name, IndexedNode.from(oldChild)));
                        }
                    } else {
                        accumulator.trackChildChange(new Change(2, IndexedNode.from(child.node), child.name, null));
                    }
                }
            }
        }
        // newSnap is returned whether or not there is an accumulator; oldSnap is used only for the
        // change report.
        return newSnap;
    }

    @Override
    public final Object then(Task task) {
        switch (this.type) {
            // On success, the token goes into the URI fragment as "fac=<token>", and result.token is
            // used even when result.error holds an error. On failure, the URI is returned without a
            // fragment.
            case 14: {
                // target must be the Uri to decorate. Setting the fragment replaces any fragment
                // the Uri already had.
                Uri uri = (Uri) this.target;
                Uri.Builder builder = uri.buildUpon();
                if (task.isSuccessful()) {
                    signin.AppCheckTokenResult result = (signin.AppCheckTokenResult) task.getResult();
                    FirebaseException error = result.error;
                    if (error != null) {
                        Log.w("GenericIdpActivity",
                                "Error getting App Check token; using placeholder token instead. Error: "
                                        .concat(String.valueOf(error)));
                    }
                    builder.fragment("fac=" + result.token);
                } else {
                    // A failed task's exception is read without a check, and a null message prints
                    // as "null".
                    Log.e("GenericIdpActivity",
                            "Unexpected error getting App Check token: " + task.getException().getMessage());
                }
                return builder.build();
            }
            case 15: {
                signin.RecaptchaCallWrapper wrapper = (signin.RecaptchaCallWrapper) this.target;
                Task tokenTask;
                // A failed token fetch still makes the call, with the fixed string "NO_RECAPTCHA" instead
                // of a token.
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    // When a failed task carries no exception, checkNotNull throws before anything
                    // is logged or called.
                    Preconditions.checkNotNull(exception);
                    Log.e("RecaptchaCallWrapper",
                            "Failed to get Recaptcha token, error - " + exception.getMessage()
                                    + "\n\n Failing open with a fake token.");
                    tokenTask = wrapper.call("NO_RECAPTCHA");
                } else {
                    tokenTask = wrapper.call((String) task.getResult());
                }
                // Returns the Task from wrapper.call, so the continuation chains onto it instead
                // of producing a plain value.
                return tokenTask;
            }
            // All other types return null.
            default:
                return null;
        }
    }

    /**
     * Any input gives an already completed Task holding Boolean.TRUE.
     */
    @Override
    public final Task then(Object obj) {
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public final void subscribe(FlowableEmitter emitter) {
        // Events reach the emitter through an AnalyticsEventForwarder with code 23, registered
        // with the connector under "fiam".
        HeadlessLogger.log("Subscribing to analytics events.");
        inappmessaging.AnalyticsSubscription subscription = (inappmessaging.AnalyticsSubscription) this.target;
        // The handle returned by registerListener is kept in subscription.handle.
        subscription.handle = subscription.connector.registerListener("fiam", new AnalyticsEventForwarder(emitter, 23));
    }

    /**
     * A session starts here only when isSessionTimedOut(now) is true and the process is currently at foreground
     * importance. Otherwise the sessionStartPending flag is set and the start is left for later.
     */
    public final void checkForegroundSession() {
        ((SessionManager) this.target).checkOnWorkerThread();
        MeasurementState state = ((SessionManager) this.target).state();
        if (state.isSessionTimedOut(System.currentTimeMillis())) {
            ((SessionManager) this.target).state().sessionStartPending.set(true);
            // getMyMemoryState fills the new info object for this process. Only
            // IMPORTANCE_FOREGROUND counts; any other importance leaves the pending flag set for
            // refreshSession to act on.
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            if (runningAppProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                ((SessionManager) this.target).zzj().verbose.log("Detected application was in foreground");
                // Called with a fresh timestamp and markAib false. beginSession clears the pending
                // flag only when collection is enabled.
                beginSession(System.currentTimeMillis(), false);
            }
        }
    }

    /**
     * Nothing is recorded unless isCollectionEnabled() is true. The session id is whole seconds, so 12_345_678 ms
     * gives 12_345.
     */
    public final void beginSession(long timeMillis, boolean markAib) {
        ((SessionManager) this.target).checkOnWorkerThread();
        if (!((MeasurementService) ((SessionManager) this.target).service).isCollectionEnabled()) {
            return;
        }
        ((SessionManager) this.target).state().lastActivity.set(timeMillis);
        // elapsedRealtime feeds only the verbose log; the session id is taken from timeMillis.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((SessionManager) this.target).zzj();
        logger.verbose.log("Session started, time", elapsedRealtime);
        Long sessionId = timeMillis / 1000L;
        ((SessionManager) this.target).eventLogger().setUserProperty("auto", "_sid", sessionId, timeMillis);
        MeasurementState state = ((SessionManager) this.target).state();
        state.sessionId.set(sessionId);
        ((SessionManager) this.target).state().sessionStartPending.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // _aib is added only when the caller asks for it and MARK_AIB is enabled.
        if (((SessionManager) this.target).config().isEnabled(null, FeatureFlag.MARK_AIB) && markAib) {
            bundle.putLong("_aib", 1L);
        }
        ((SessionManager) this.target).eventLogger().logEvent("auto", "_s", bundle, timeMillis);

        // _ssr needs zznv.zza(), the SEND_SSR flag and a non-empty installReferrer, and it uses
        // the same timestamp as _s.
        if (zznv.zza() && ((SessionManager) this.target).config().isEnabled(null, FeatureFlag.SEND_SSR)) {
            String referrer = ((SessionManager) this.target).state().installReferrer.get();
            if (!TextUtils.isEmpty(referrer)) {
                Bundle bundle2 = new Bundle();
                bundle2.putString("_ffr", referrer);
                ((SessionManager) this.target).eventLogger().logEvent("auto", "_ssr", bundle2, timeMillis);
            }
        }
    }

    /**
     * lastActivity is updated to timeMillis before the flag is read. A flag left set by an earlier call also
     * starts a session here.
     */
    public final void refreshSession(long timeMillis, boolean markAib) {
        ((SessionManager) this.target).checkOnWorkerThread();
        ((SessionManager) this.target).checkInitialized();
        // The timeout is checked before lastActivity is overwritten below.
        if (((SessionManager) this.target).state().isSessionTimedOut(timeMillis)) {
            ((SessionManager) this.target).state().sessionStartPending.set(true);
            // The session tracker is reset only when both zzps.zza() and RESET_SESSION_TRACKER
            // hold.
            if (zzps.zza() && ((SessionManager) this.target).config().isEnabled(null, FeatureFlag.RESET_SESSION_TRACKER)) {
                ((SessionManager) this.target).sessionTracker().reset();
            }
        }
        ((SessionManager) this.target).state().lastActivity.set(timeMillis);
        if (((SessionManager) this.target).state().sessionStartPending.get()) {
            beginSession(timeMillis, markAib);
        }
    }
}
