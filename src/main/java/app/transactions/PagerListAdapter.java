/*
 * Supplies ViewPager pages from a list whose meaning depends on variant. With 0, each item is a
 * RewardItem shown as a name-and-image page; with any other value, each item is a layout resource
 * id that is inflated as is. Each page's view also serves as its key object: instantiateItem adds
 * it to the container and destroyItem removes it.
 */
package app.transactions;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.selmeno.rewardsbuzz.R;
import com.selmeno.rewardsbuzz.model.RewardItem;

import java.util.List;

//pager adapter backed by a list; removed pages are taken out of their container
public final class PagerListAdapter extends PagerAdapter {
    public final int variant;

    /**
     * Both branches store the same things; the variant only changes how items are read in
     * instantiateItem.
     */
    public PagerListAdapter(Context context, List items, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } else {
            this.context = context;
            this.items = items;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
    }

    @Override
    public final void destroyItem(ViewGroup pageContainer, int position, Object view) {
        switch (variant) {
            case 0:
                pageContainer.removeView((View) view);
                break;
            default:
                pageContainer.removeView((View) view);
                break;
        }
    }

    @Override
    public final int getCount() {
        int variant = this.variant;
        List items = this.items;
        switch (variant) {
            case 0:
                return items.size();
            default:
                return items.size();
        }
    }

    /**
     * Variant 0 shows a RewardItem's name and image; variant 1 inflates the layout id at that
     * position.
     */
    @Override
    public final Object instantiateItem(ViewGroup pageContainer, int position) {
        View page;
        switch (variant) {
            case 0:
                RewardItem item = (RewardItem) items.get(position);
                page = inflater.inflate(R.layout.pager_item, pageContainer, false);
                ((TextView) page.findViewById(R.id.pager_name)).setText(item.getName());
                // The cast requires the context to be an Activity; Glide then loads the item's
                // image as a Drawable into pager_image.
                RequestManager requestManager = Glide.get(context).with((Activity) context);
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(item.getImage())
                        .into((ImageView) page.findViewById(R.id.pager_image));
                break;
            default:
                // Items must be Integer layout ids here, or the cast throws ClassCastException.
                page = inflater.inflate((Integer) items.get(position), pageContainer, false);
        }
        // The pager expects instantiateItem to attach the page itself, and the same view is
        // returned as the key.
        pageContainer.addView(page);
        return page;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because the key object is the page view itself.
        return view == object;
    }

    public final Context context;
    public final LayoutInflater inflater;
    public final List items;
}
