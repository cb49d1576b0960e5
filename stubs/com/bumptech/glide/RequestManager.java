/* Stand-in for the image loader's request manager of one activity. */
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {

    public final Glide glide;
    public final Context context;

    RequestManager(Glide loader, Context context) {
        this.glide = loader;
        this.context = context;
    }
}
