// Stand-in for the image loader's asset fetcher factory.
package loaders;

import android.content.res.AssetManager;

public interface AssetSourceFactory {
    com.bumptech.glide.load.data.StreamAssetPathFetcher createAssetFetcher(AssetManager manager, String assetPath);
}
