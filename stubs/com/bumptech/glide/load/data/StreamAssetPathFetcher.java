// Stand-in for the image loader's fetcher that reads an asset file.
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class StreamAssetPathFetcher implements DataFetcher {
    private final AssetManager assets;
    private final String path;

    public StreamAssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
    }

    @Override
    public InputStream open() throws IOException {
        return assets.open(path);
    }
}
