// Stand-in for the realtime database service: one in-memory tree per process. Writes apply at once;
// every listener whose view of the tree changed then gets a new snapshot, posted on the main looper.
package realtimedb;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import database.Query;

import database.DataListener;
import database.DataSnapshot;

import database.DatabaseReference;

public final class DatabaseProvider {
    private static DatabaseProvider instance;

    private Node root = Node.EMPTY;
    private final List<Registration> registrations = new ArrayList<>();

    private static final class Registration {
        final Query query;
        final DataListener listener;
        Node seen;

        Registration(Query query, DataListener listener) {
            this.query = query;
            this.listener = listener;
        }
    }

    private DatabaseProvider() {
    }

    public static synchronized DatabaseProvider getInstance() {
        if (instance == null) {
            instance = new DatabaseProvider();
        }
        return instance;
    }

    /** Test hook: drops all data and all listeners. */
    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getRootReference() {
        return new DatabaseReference(new Path(""));
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(new Path(path));
    }

    /** Replaces the node at path, then tells every listener whose view changed. */
    public synchronized void write(Path path, Node node) {
        root = root.withPath(path, node);
        for (Registration registration : new ArrayList<>(registrations)) {
            Node view = registration.query.view(root);
            if (!view.equals(registration.seen)) {
                registration.seen = view;
                deliver(registration.query, registration.listener, view);
            }
        }
    }

    /** Sends what query sees now; when keep is true, also after every later change of it. */
    public synchronized void listen(Query query, DataListener listener, boolean keep) {
        Node view = query.view(root);
        if (keep) {
            Registration registration = new Registration(query, listener);
            registration.seen = view;
            registrations.add(registration);
        }
        deliver(query, listener, view);
    }

    private static void deliver(Query query, DataListener listener, Node view) {
        DataSnapshot snapshot = new DataSnapshot(IndexedNode.from(view), query.reference());
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(snapshot));
    }
}
