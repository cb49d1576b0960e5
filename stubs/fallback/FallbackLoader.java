// Stand-in for the image loader's fallback model loader.
package fallback;

import loaders.Loader;

public class FallbackLoader implements Loader {
    public final shared.SharedState state;

    public FallbackLoader(shared.SharedState state) {
        this.state = state;
    }
}
