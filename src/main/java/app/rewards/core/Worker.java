package app.rewards.core;

/**
 * Callback a ServiceHub registers with its host; it keeps the hub it works for.
 */
public final class Worker {
    public final ServiceHub hub;

    public Worker(ServiceHub hub) {
        this.hub = hub;
    }
}
