// Stand-in for received content on older devices: the same three values with two ints.
package common;

import android.content.ClipDescription;
import android.net.Uri;

public class ValueHolder {
    public final Uri uri;
    public final ClipDescription description;
    public final Uri linkUri;

    public ValueHolder(Uri uri, ClipDescription description, Uri linkUri, int a, int b) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
