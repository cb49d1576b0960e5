// Stand-in for an activity result callback.
package androidx.activity.result;

public interface b_2 {
    void d(Object result);
}
