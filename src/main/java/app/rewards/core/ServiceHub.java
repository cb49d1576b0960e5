/*
 * Holds a volatile store and ticker plus a listener list, starting empty, and registers a Worker
 * bound to itself with the host.
 */
package app.rewards.core;

import java.util.ArrayList;

import component.ComponentHost;

import support.DefaultTicker;

public final class ServiceHub {

    public volatile storage.Store store;
    public final ArrayList listeners;
    public volatile events.Ticker ticker;

    public ServiceHub(plugin.PluginHandle host) {
        storage.EmptyStore newStore = new storage.EmptyStore();
        DefaultTicker newTicker = new DefaultTicker(19);
        this.store = newStore;
        this.listeners = new ArrayList();
        this.ticker = newTicker;
        // The host must be a ComponentHost; the Worker gets this hub after all fields are set.
        Worker worker = new Worker(this);
        ((ComponentHost) host).addCallback(worker);
    }

}
