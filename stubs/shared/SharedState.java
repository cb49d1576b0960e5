// Stand-in for state shared by the image loader's loaders: an owner with a kind, or a config (may be null).
package shared;

public class SharedState {
    public final Object owner;
    public final int kind;

    public SharedState(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public SharedState(base.BaseConfig config) {
        this(config, 0);
    }
}
