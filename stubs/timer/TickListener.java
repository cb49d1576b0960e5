// Stand-in for the count-down timer callbacks (onTick each interval, onFinish at the end).
package timer;

public interface TickListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
