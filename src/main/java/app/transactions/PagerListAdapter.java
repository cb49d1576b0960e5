package app.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import pager.PageAdapter;

//pager adapter backed by a list; removed pages are taken out of their container
public final class PagerListAdapter extends PageAdapter {
    public final int variant;

    /**
     * Context, items and inflater are set the same way for every variant.
     */
    public PagerListAdapter(Context context, List items, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.context = context;
            this.items = items;
            // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        } else {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        }
    }

    @Override
    public final void removeItemView(ViewGroup pageContainer, View view) {
        // Every variant removes the page view from its container in the same way.
        switch (variant) {
            case 0:
                pageContainer.removeView(view);
                break;
            default:
                pageContainer.removeView(view);
                break;
        }
    }

    @Override
    public final int getCount() {
        // The count is the list size for every variant, so items must not be null.
        int variant = this.variant;
        List items = this.items;
        switch (variant) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    public final Context context;
    public final LayoutInflater inflater;
    public final List items;
}
