// Stand-in for the measurement session tracker: counts the resets asked for.
package measurement;

public class SessionTracker {
    public int resets;

    public void reset() {
        resets++;
    }
}
