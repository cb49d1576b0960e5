package app.listeners;

/**
 * Holds the screen that a success listener acts on.
 */
public final class ScreenHolder {

    public Object screen;

    public ScreenHolder(Object screen) {
        this.screen = screen;
    }
}
