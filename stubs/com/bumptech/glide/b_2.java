/* Stand-in for the image loader's entry point: hands out a request manager for an activity. */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;

public final class b_2 {

    private static final b_2 instance = new b_2();

    private b_2() {
    }

    public static b_2 b(Context context) {
        return instance;
    }

    public o_2 c(Activity activity) {
        return new o_2(this, activity);
    }
}
