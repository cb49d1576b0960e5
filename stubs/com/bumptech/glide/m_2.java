/*
 * Stand-in for the image loader's request builder. It loads only local models: a drawable id
 * or a Uri the ImageView can open. A null model leaves the view as it is.
 */
package com.bumptech.glide;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public final class m_2 {

    private Object model;

    public m_2(b_2 loader, o_2 manager, Class resourceClass, Context context) {
    }

    public m_2 B(Object model) {
        this.model = model;
        return this;
    }

    public m_2 w(m_2 request) {
        return request;
    }

    public void z(ImageView view) {
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof Uri) {
            view.setImageURI((Uri) model);
        }
    }
}
