// Stand-in for the image loader's model loader that delegates through shared state.
package loaders;

public class DelegatingLoader implements Loader {
    public final shared.SharedState state;
    public final int kind;

    public DelegatingLoader(shared.SharedState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
