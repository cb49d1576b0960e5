// Stand-in for a tracked database query: id, query, last use, complete and active flags.
package realtimedb;

public final class TrackedQuery {
    public final long id;
    public final Object query;
    public final long lastUse;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long id, Object query, long lastUse, boolean complete, boolean active) {
        this.id = id;
        this.query = query;
        this.lastUse = lastUse;
        this.complete = complete;
        this.active = active;
    }
}
