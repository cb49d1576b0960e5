/* Stand-in for the image loader's request manager of one activity. */
package com.bumptech.glide;

import android.content.Context;

public final class o_2 {

    public final b_2 a;
    public final Context b;

    o_2(b_2 loader, Context context) {
        this.a = loader;
        this.b = context;
    }
}
