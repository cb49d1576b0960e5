/* Stand-in for the image loader's entry point: hands out a request manager for an activity. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class Glide {

    private static final Glide instance = new Glide();

    private Glide() {
    }

    public static Glide get(Context context) {
        return instance;
    }

    public RequestManager with(Activity activity) {
        return new RequestManager(this, activity);
    }
}
