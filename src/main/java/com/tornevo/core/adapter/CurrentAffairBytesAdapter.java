/*
 * Shows a swipeable sequence of current-affair image cards, one page per model, each image fetched
 * by URL through Glide with full disk caching. The pager asks for pages through instantiateItem,
 * which inflates a card, adds it to the container and returns the inflated view itself as the page
 * key. destroyItem and isViewFromObject rely on that same key. Once the last page is built, the
 * adapter asks the listener to load more items. The caller adds them to the shared list and then
 * calls updateList.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.tornevo.core.R;
import com.tornevo.core.listener.CurrentAffairBytesListener;
import com.tornevo.core.model.CurrentAffairBytesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CurrentAffairBytesAdapter extends PagerAdapter {

    public static final String TAG = "BytesAdapter";
    private Activity activity;
    private List<CurrentAffairBytesModel> currentAffairBytesModels;
    private LayoutInflater mLayoutInflater;
    /**
     * These three fields hold only the most recently built page, because each instantiateItem call
     * overwrites them.
     */
    private View itemView;
    private CurrentAffairBytesListener currentAffairBytesListener;
    private boolean endReached;
    private CardView cardview;
    private ImageView image;


    public CurrentAffairBytesAdapter(Activity activity, CurrentAffairBytesListener currentAffairBytesListener, List<CurrentAffairBytesModel> currentAffairBytesModels, boolean endReached) {
        this.activity = activity;
        this.currentAffairBytesListener = currentAffairBytesListener;
        this.currentAffairBytesModels = currentAffairBytesModels;
        mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.endReached = endReached;
    }

    /**
     * The model list is held by reference, not copied, so the caller changes it in place and then
     * calls this to make the pager re-read getCount.
     */
    public void updateList() {
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return currentAffairBytesModels.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast needs the root of element_current_affair_bytes to be a CardView, because
        // instantiateItem returns that inflated root as the page object.
        container.removeView((CardView) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        itemView = mLayoutInflater.inflate(R.layout.element_current_affair_bytes, container, false);
        cardview = itemView.findViewById(R.id.cardview);
        image = itemView.findViewById(R.id.image);
        Glide.with(activity).load(currentAffairBytesModels.get(position).getImageUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(image);

        container.addView(itemView);
        // This fires only for the final position; with 10 models, position 9 gives 10 - 9 == 1 and
        // calls loadMore(10, 9), while positions 0 to 8 do not call it.
        if(currentAffairBytesModels.size()-position == 1)
            currentAffairBytesListener.loadMore(currentAffairBytesModels.size(), position);
        return itemView;
    }

}
