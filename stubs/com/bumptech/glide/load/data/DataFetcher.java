// Stand-in for the image loader's data fetcher type: opens the stream its data is read from.
package com.bumptech.glide.load.data;

import java.io.IOException;
import java.io.InputStream;

public interface DataFetcher {
    InputStream open() throws IOException;
}
