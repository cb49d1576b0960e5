// Stand-in for a tracked database query: id, query, last use, complete and active flags.
package g8;

public final class c_2 {
    public final long a;
    public final Object b;
    public final long c;
    public final boolean d;
    public final boolean e;

    public c_2(long id, Object query, long lastUse, boolean complete, boolean active) {
        this.a = id;
        this.b = query;
        this.c = lastUse;
        this.d = complete;
        this.e = active;
    }
}
