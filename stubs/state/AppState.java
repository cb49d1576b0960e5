// Stand-in for the library app-state monitor that TransactionAdapter refreshes on every bind:
// nothing in the app reads that state, so a refresh has nothing to update here.
package state;

public final class AppState {

    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }

    public void refresh() {
    }
}
