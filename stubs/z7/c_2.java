// Stand-in for the realtime database's reference: a location in the tree that can be read,
// listened to, ordered and written.
package z7;

import com.bumptech.glide.k_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import e8.f_2;

import realtimedb.DatabaseProvider;
import realtimedb.ValueMapper;

public final class c_2 extends k_2 {

    public c_2(f_2 path) {
        super(path, null, null);
    }

    /** The child reference; child may hold several keys ("a/b"). */
    public c_2 j(String child) {
        return new c_2(path.child(child));
    }

    /** orderByChild. */
    public k_2 g(String key) {
        return new k_2(path, key, null);
    }

    /** setValue: null removes the node. The Task is complete once the value is written. */
    public Task<Void> l(Object value) {
        DatabaseProvider.getInstance().write(path, ValueMapper.toNode(value));
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
