// Stand-in for the in-app message timer's finish callback.
package inappmessaging;

public interface TimerListener {
    void onFinish();
}
