/*
 * Stand-in for the image loader's request builder. It loads only local models: a drawable id
 * or a Uri the ImageView can open. A null model leaves the view as it is.
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public final class RequestBuilder {

    private Object model;

    public RequestBuilder(Glide loader, RequestManager manager, Class resourceClass, Context context) {
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestBuilder request) {
        return request;
    }

    public void into(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof Uri) {
            view.setImageURI((Uri) model);
        }
    }
}
