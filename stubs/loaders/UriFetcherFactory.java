// Stand-in for the image loader's content-URI fetcher factory.
package loaders;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher openUriLoader(Uri uri);
}
