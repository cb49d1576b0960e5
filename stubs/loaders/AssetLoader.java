// Stand-in for the image loader's asset model loader.
package loaders;

import android.content.res.AssetManager;

public class AssetLoader implements Loader {
    public final AssetManager assets;
    public final AssetSourceFactory factory;

    public AssetLoader(AssetManager assets, AssetSourceFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
