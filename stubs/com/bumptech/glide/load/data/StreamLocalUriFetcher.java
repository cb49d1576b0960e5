// Stand-in for the image loader's fetcher that reads a content URI through a resolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class StreamLocalUriFetcher implements DataFetcher {
    private final ContentResolver resolver;
    private final Uri uri;

    public StreamLocalUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public InputStream open() throws IOException {
        return resolver.openInputStream(uri);
    }
}
