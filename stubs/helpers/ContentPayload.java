// Stand-in for received content: its URI, description and link URI (API 25 and above).
package helpers;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentPayload {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ContentPayload(Uri uri, ClipDescription description, Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
