/*
 * Robolectric tests that build EventDispatcher around different collaborators, usually with an
 * int, and call it in many roles: a child-change filter, a query visitor, an analytics source, a
 * read listener, connection and display callbacks, a task continuation, an event logger, a session
 * handler, a restore check run by the constructor, and a swipe-dismiss action. Each test builds
 * its own fakes and asserts on what they recorded. The node and kinds helpers make the filter's
 * input and turn the accumulated changes into one list that a single assertion can compare.
 */
package app.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import realtimedb.ChildChangeAccumulator;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.selmeno.rewardsbuzz.TestUsers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.DataListener;
import database.DataSnapshot;
import database.DatabaseError;
import realtimedb.Path;
import measurement.EventLogger;
import measurement.MeasurementEntryPoint;
import measurement.MeasurementService;
import measurement.SessionManager;
import realtimedb.ChildKey;
import realtimedb.IndexedNode;
import realtimedb.Node;
import realtimedb.TrackedQuery;
import realtimedb.TrackedQueryStore;
import realtimedb.DatabaseProvider;

@RunWith(RobolectricTestRunner.class)
public class EventDispatcherTest {
    static final ChildKey A = new ChildKey("a"), B = new ChildKey("b"), C = new ChildKey("c");
    static final Path ROOT = new Path("");

    @Before
    public void setUp() {
        TestUsers.reset();
    }

    /**
     * Pairs up alternating key and value arguments and wraps each value as a leaf: node("a", 1.0,
     * "b", 2.0) has children a and b holding 1.0 and 2.0, and no arguments gives Node.EMPTY. An
     * odd count fails at kv[i + 1].
     */
    static Node node(Object... kv) {
        Node n = Node.EMPTY;
        for (int i = 0; i < kv.length; i += 2) {
            n = n.withChild(new ChildKey((String) kv[i]), Node.leaf(kv[i + 1]));
        }
        return n;
    }

    static List<Integer> kinds(ChildChangeAccumulator acc) {
        List<Integer> kinds = new ArrayList<>();
        acc.changes.forEach(ch -> kinds.add(ch.kind));
        return kinds;
    }

    @Test
    public void indexFilterReportsChildEventsAndReturnsNewSnapshot() {
        // Starting from {a: 1.0, b: 2.0}, the calls replace b with 3.0, add c as "x" and set a to
        // Node.EMPTY, which drops it, leaving {b: 3.0, c: "x"}. Each call takes the previous
        // call's snapshot.
        EventDispatcher filter = new EventDispatcher(21);
        IndexedNode old = IndexedNode.from(node("a", 1.0, "b", 2.0));
        ChildChangeAccumulator acc = new ChildChangeAccumulator();
        IndexedNode snap = filter.updateChild(old, B, Node.leaf(3.0), ROOT, null, acc);
        snap = filter.updateChild(snap, C, Node.leaf("x"), ROOT, null, acc);
        snap = filter.updateChild(snap, A, Node.EMPTY, ROOT, null, acc);
        assertEquals(node("b", 3.0, "c", "x"), snap.node);
        // The three updates record kinds 4, 2 and 1 in call order, and the first change keeps the
        // replaced leaf 2.0 as its old node.
        assertEquals(List.of(4, 2, 1), kinds(acc));
        assertEquals(Node.leaf(2.0), acc.changes.get(0).oldNode.node);
        // Rewriting the value c already holds returns the same snapshot and records nothing, so
        // the count stays at three.
        assertSame(snap, filter.updateChild(snap, C, Node.leaf("x"), ROOT, null, acc));
        assertEquals(3, acc.changes.size());

        ChildChangeAccumulator full = new ChildChangeAccumulator();
        // Comparing old and snap as whole nodes returns snap itself, with the same three changes
        // ordered 1, 4, 2.
        assertSame(snap, filter.updateFullNode(old, snap, full));
        assertEquals(List.of(1, 4, 2), kinds(full));
        // updatePriority changes a non-empty node but returns an empty snapshot unchanged.
        assertNotEquals(snap.node, filter.updatePriority(snap, Node.leaf(1.0)).node);
        IndexedNode empty = IndexedNode.from(Node.EMPTY);
        assertSame(empty, filter.updatePriority(empty, Node.leaf(1.0)));

        // A snapshot carrying a new anonymous Index makes both update paths throw
        // IllegalStateException.
        IndexedNode otherIndex = new IndexedNode(snap.node, new realtimedb.Index() { }, null);
        assertThrows(IllegalStateException.class, () -> filter.updateChild(otherIndex, A, Node.leaf(1.0), ROOT, null, acc));
        assertThrows(IllegalStateException.class, () -> filter.updateFullNode(old, otherIndex, acc));
    }

    @Test
    public void visitorSavesEachIncompleteQueryAsComplete() {
        TrackedQueryStore store = new TrackedQueryStore();
        // Ids 1 and 2 pass false as the fourth argument. onNodeValue returns null, and the store
        // ends with two entries keyed by id; the one under 2 is complete and keeps its query text.
        Map<Path, TrackedQuery> queries = Map.of(new Path("1"), new TrackedQuery(1, "q1", 5, false, true),
                new Path("2"), new TrackedQuery(2, "q2", 6, false, false), new Path("3"), new TrackedQuery(3, "q3", 7, true, true));
        assertNull(new EventDispatcher(store, 0).onNodeValue(ROOT, queries, null));
        assertEquals(2, store.saved.size());
        TrackedQuery saved = store.saved.get(2L);
        assertTrue(saved.complete);
        assertEquals("q2", saved.query);
    }

    @Test
    public void analyticsEventBecomesCrashBreadcrumb() throws Exception {
        // The JSON holds the event name and puts the bundle entries under parameters, with the
        // long 5 written as a bare number.
        Bundle bundle = new Bundle();
        bundle.putLong("value", 5);
        String json = "{\"name\":\"purchase\",\"parameters\":{\"value\":5}}";
        assertEquals(json, EventDispatcher.toEventJson(bundle, "purchase"));
        crashreport.CrashReportController controller = new crashreport.CrashReportController();
        EventDispatcher source = new EventDispatcher(0);
        // "early" is fired before any receiver is registered, so it never reaches the log.
        source.onEvent(bundle, "early");
        source.register(new crashreport.AnalyticsEventReceiver(new crashreport.CrashReportCore(System.currentTimeMillis(), controller)));
        source.onEvent(bundle, "purchase");
        // After a NaN is added, "dropped" is not logged either. That leaves one entry, which ends
        // with " $A$:" followed by the purchase JSON.
        bundle.putDouble("bad", Double.NaN);
        source.onEvent(bundle, "dropped");
        assertEquals(1, controller.log.size());
        assertTrue(controller.log.get(0).endsWith(" $A$:" + json));
    }

    @Test
    public void dataListenerDeletesEveryChild() {
        // A dispatcher built with 3 reads t once, and the main looper then runs the queued
        // callbacks. After that a second read finds nothing at t, so both children are gone.
        database.DatabaseReference ref = DatabaseProvider.getInstance().getReference("t");
        ref.child("a").setValue("1");
        ref.child("b").setValue("2");
        ref.readOnce(new EventDispatcher(3));
        shadowOf(Looper.getMainLooper()).idle();
        DataSnapshot[] seen = new DataSnapshot[1];
        ref.readOnce(new DataListener() {
            public void onSuccess(DataSnapshot s) { seen[0] = s; }
            public void onFailure(DatabaseError e) { }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(seen[0].exists());
    }

    @Test
    public void callbackRolesForwardToTheirTarget() {
        com.google.android.gms.common.api.internal.ConnectionRecorder client = new com.google.android.gms.common.api.internal.ConnectionRecorder();
        EventDispatcher callbacks = new EventDispatcher(client, 0);
        // Both connection callbacks pass straight through: one connect is counted and suspend
        // cause 2 is kept.
        callbacks.onConnected(null);
        callbacks.onConnectionSuspended(2);
        assertEquals(1, client.connects);
        assertEquals(2, client.suspendCause);

        inappmessaging.MessageDisplay display = new inappmessaging.MessageDisplay();
        inappmessaging.DisplayCallbacks impressions = new inappmessaging.DisplayCallbacks();
        // onFinish with no shown message runs without error. Once a message with campaign metadata
        // and callbacks is shown, onFinish records one impression.
        new EventDispatcher(display, 0).onFinish();
        display.shown.message = new inappmessaging.InAppMessage(new inappmessaging.CampaignMetadata("camp"));
        display.shown.callbacks = impressions;
        new EventDispatcher(display, 0).onFinish();
        assertEquals(1, impressions.impressions);

        inappmessaging.AnalyticsSubscription subscription = new inappmessaging.AnalyticsSubscription(new inappmessaging.AnalyticsConnector());
        FlowableEmitter[] emitter = new FlowableEmitter[1];
        // Flowable.create runs this body on subscribe, so the captured emitter is the one passed
        // to subscribe. That call sets handle "fiam" and leaves a connector listener under that
        // name holding the emitter.
        Flowable.create(e -> {
            emitter[0] = e;
            new EventDispatcher(subscription, 0).subscribe(e);
        }, BackpressureStrategy.BUFFER).subscribe();
        assertEquals("fiam", subscription.handle);
        assertSame(emitter[0], subscription.connector.listeners.get("fiam").emitter);
    }

    @Test
    public void continuationsBuildTokenUriAndFailOpen() throws Exception {
        EventDispatcher uri = new EventDispatcher(Uri.parse("https://x.example/cb"), 14);
        // A successful token task yields the URI with fragment "fac=tok". A failed task returns
        // the URI unchanged instead of throwing.
        assertEquals("fac=tok", ((Uri) uri.then(Tasks.forResult(new signin.AppCheckTokenResult("tok", null)))).getFragment());
        Task failed = Tasks.forException(new Exception("down"));
        assertEquals("https://x.example/cb", uri.then(failed).toString());
        EventDispatcher recaptcha = new EventDispatcher(new signin.RecaptchaCallWrapper(), 15);
        // The recaptcha continuation passes a token straight through and turns a failure into
        // "NO_RECAPTCHA".
        assertEquals("t1", ((Task) recaptcha.then(Tasks.forResult("t1"))).getResult());
        assertEquals("NO_RECAPTCHA", ((Task) recaptcha.then(failed)).getResult());
        assertEquals(Boolean.TRUE, new EventDispatcher(0).then((Object) null).getResult());
    }

    @Test
    public void logEventRoutesByTypeAndAppId() {
        EventLogger client = new EventLogger();
        EventDispatcher clientSide = new EventDispatcher(client, 7);
        // On the client side, an empty app id logs the event with origin "auto", while a non-empty
        // one throws IllegalStateException.
        clientSide.logEvent("", "open", new Bundle());
        assertEquals("auto", client.events.get(0).origin);
        assertThrows(IllegalStateException.class, () -> clientSide.logEvent("app", "open", null));

        MeasurementEntryPoint service = new MeasurementEntryPoint();
        service.service = new MeasurementService();
        EventDispatcher serviceSide = new EventDispatcher(service, 0);
        // On the service side, a named app id becomes the event origin. An empty one logs nothing
        // and leaves exactly one warning naming the event.
        serviceSide.logEvent("app", "buy", null);
        serviceSide.logEvent("", "lost", null);
        assertEquals("app", service.events.events.get(0).origin);
        assertEquals(1, service.events.events.size());
        assertEquals(List.of("AppId not known when logging event, lost"), service.service.logger.warn.messages);
    }

    @Test
    public void sessionStartSetsIdAndLogsStartEvents() {
        SessionManager manager = new SessionManager(new MeasurementService());
        manager.state().installReferrer.value = "ref";
        EventDispatcher sessions = new EventDispatcher(manager, 0);
        // 12,345,678 ms becomes session id 12,345 in whole seconds. The first event is "_s" with
        // _aib 1, and the second carries the referrer "ref" as _ffr.
        sessions.beginSession(12_345_678L, true);
        assertEquals(12_345L, manager.eventLogger().userProperties.get("_sid"));
        EventLogger.Event start = manager.eventLogger().events.get(0);
        assertEquals("_s", start.name);
        assertEquals(1L, start.params.getLong("_aib"));
        assertEquals("ref", manager.eventLogger().events.get(1).params.getString("_ffr"));

        long later = 12_345_678L + 3_600_000L;
        // An hour later the id becomes 15,945,678 / 1000 = 15,945 and the tracker resets once. A
        // refresh one second after that leaves four events in total.
        sessions.refreshSession(later, false);
        assertEquals(later / 1000, manager.eventLogger().userProperties.get("_sid"));
        assertEquals(1, manager.sessionTracker().resets);
        sessions.refreshSession(later + 1000, false);
        assertEquals(4, manager.eventLogger().events.size());

        SessionManager fresh = new SessionManager(new MeasurementService());
        new EventDispatcher(fresh, 0).checkForegroundSession();
        assertEquals("_s", fresh.eventLogger().events.get(0).name);
        ((MeasurementService) manager.service).enabled = false;
        // With the service disabled, beginSession adds no events.
        sessions.beginSession(later * 2, false);
        assertEquals(4, manager.eventLogger().events.size());
    }

    @Test
    public void restoreCheckClearsPreferencesOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        // With the no-backup directory replaced by a plain file, the first constructor leaves the
        // entry in place.
        prefs.edit().putString("id", "1").commit();
        File dir = context.getNoBackupFilesDir();
        assertTrue(dir.delete() && dir.createNewFile());
        new EventDispatcher(context);
        assertEquals("1", prefs.getString("id", null));
        // Once it is an empty directory again, the next constructor clears every preference.
        assertTrue(dir.delete() && dir.mkdir());
        new EventDispatcher(context);
        assertTrue(prefs.getAll().isEmpty());
        // A value written after that survives a third constructor, so the clear is not repeated.
        prefs.edit().putString("id", "2").commit();
        new EventDispatcher(context);
        assertEquals("2", prefs.getString("id", null));
    }

    @Test
    public void swipeDismissSlidesAndHidesTheView() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        View view = new View(context);
        parent.addView(view);
        view.layout(0, 0, 300, 50);
        behavior.SwipeDismissBehavior<View> swipe = new behavior.SwipeDismissBehavior<>();
        swipe.setSwipeDirection(0);
        snackbar.DismissDispatcher bar = new snackbar.DismissDispatcher();
        swipe.dismissListener = new EventDispatcher(bar, 0);
        // perform returns true after sliding the 300 px view to left 300, fading it to alpha 0 and
        // hiding it, and the bar records event 0.
        assertTrue(new EventDispatcher(swipe, 0).perform(view, null));
        assertEquals(300, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertEquals(View.GONE, view.getVisibility());
        assertEquals(0, bar.event);
    }
}
