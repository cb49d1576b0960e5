// Stand-in for the realtime database's reference: a location in the tree that can be read,
// listened to, ordered and written.
package database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import realtimedb.Path;

import realtimedb.DatabaseProvider;
import realtimedb.ValueMapper;

public final class DatabaseReference extends Query {

    public DatabaseReference(Path path) {
        super(path, null, null);
    }

    /** The child reference; child may hold several keys ("a/b"). */
    public DatabaseReference child(String child) {
        return new DatabaseReference(path.child(child));
    }

    /** orderByChild. */
    public Query orderByChild(String key) {
        return new Query(path, key, null);
    }

    /** setValue: null removes the node. The Task is complete once the value is written. */
    public Task<Void> setValue(Object value) {
        DatabaseProvider.getInstance().write(path, ValueMapper.toNode(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
