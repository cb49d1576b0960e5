/*
 * Feeds a spinner rows that each pair an image resource with the label at the same index;
 * BaseAdapter's default dropdown view reuses getView.
 */
package app.transactions;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selmeno.rewardsbuzz.R;

//custom adapter to populate image & label of each spinner item
public final class ImageSpinnerAdapter extends BaseAdapter {
    public final int[] imageResIds;
    public final String[] labels;
    public final LayoutInflater inflater;

    public ImageSpinnerAdapter(Context context, int[] imageResIds, String[] labels) {
        this.imageResIds = imageResIds;
        this.labels = labels;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        // The count comes from the image array, so labels needs at least as many entries or
        // getView throws.
        return imageResIds.length;
    }

    @Override
    public final Object getItem(int i) {
        // Returns null for every position, so a selection's data has to be looked up in the arrays
        // by index.
        return null;
    }

    @Override
    public final long getItemId(int i) {
        return 0;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup) {
        // Inflates a new row with no parent on each call; the passed view is not reused.
        View customView = inflater.inflate(R.layout.custom_spinner_items, null);
        ImageView imageView = customView.findViewById(R.id.imageView);
        TextView textView = customView.findViewById(R.id.textView);
        imageView.setImageResource(imageResIds[i]);
        textView.setText(labels[i]);
        return customView;
    }
}
