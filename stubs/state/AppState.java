// Stand-in for the library app-state monitor that TransactionAdapter refreshes on every bind:
// it keeps how many refreshes it had and when the last one was.
package state;

public final class AppState {

    private static final AppState INSTANCE = new AppState();

    public int refreshCount;
    public long lastRefresh;

    public static AppState getInstance() {
        return INSTANCE;
    }

    public synchronized void refresh() {
        refreshCount++;
        lastRefresh = System.currentTimeMillis();
    }
}
