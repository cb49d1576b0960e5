// Stand-in for the measurement session tracker: counts the resets asked for.
package f5;

public class SessionTracker {
    public int resets;

    public void A() {
        resets++;
    }
}
