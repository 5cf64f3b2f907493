/*
 * Feeds a RecyclerView of exam-special entries that pages as the user scrolls. A scroll listener
 * on the linear layout manager calls OnLoadMoreListener when the last visible row reaches the end.
 * The loading flag then blocks further requests until the caller calls setLoaded. The list comes
 * from setEpSpecials, and a null entry in it is drawn as a spinner row. Other entries are bound
 * through the data-binding layout, and their watch button passes the tapped entry to
 * OnWatchClickListener.
 */
package com.tornevo.core.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.SpecialLiveListItemBinding;
import com.tornevo.core.listener.OnLoadMoreListener;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.EPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class EPSpecialPreviousAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; a null
     * list entry gets VIEW_TYPE_LOADING, any other entry gets VIEW_TYPE_ITEM.
     */
    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_LOADING = 0;
    /**
     * True from the moment a page is requested until setLoaded is called, so scrolling in between
     * requests nothing more.
     */
    private boolean loading;

    private OnLoadMoreListener onLoadMoreListener;
    private OnWatchClickListener onWatchClickListener;

    /**
     * Number of rows past the last visible one that still count as having reached the end of the
     * list.
     */
    private int visibleThreshold = 0;
    private int lastVisibleItem, totalItemCount;

    private List<ExamSpecialModel> epSpecials;

    public EPSpecialPreviousAdapter(RecyclerView recyclerView) {

        // The paging listener is attached only if the RecyclerView already has a
        // LinearLayoutManager when the adapter is built; with no layout manager yet, or another
        // kind, no load-more requests are made.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {

            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    // A page is requested when the total item count is no more than the last
                    // visible position plus visibleThreshold, and only while no request is
                    // pending.
                    if (!loading
                            && totalItemCount <= (lastVisibleItem + visibleThreshold)) {

                        if (onLoadMoreListener != null) {
                            onLoadMoreListener.onLoadMore();
                        }
                        // Set even when no listener is registered, so paging stays blocked until
                        // setLoaded.
                        loading = true;
                    }
                }
            });

        }

    }

    /**
     * Keeps the caller's list object itself, so later edits to it show up here; nothing is
     * notified, so the caller must call a notify method afterwards.
     */
    public void setEpSpecials(List<ExamSpecialModel> epSpecials) {
        this.epSpecials = epSpecials;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {

            SpecialLiveListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.special_live_list_item, parent, false);

            return new ViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);

            return new LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolder) {
            populateItemRows((ViewHolder) viewHolder, position);
        } else if (viewHolder instanceof LoadingViewHolder) {
            showLoadingView((LoadingViewHolder) viewHolder, position);
        }
    }

    /**
     * Re-arms paging; until this is called after a request, the scroll listener asks for nothing
     * more.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a missing list keeps RecyclerView from asking for view types or binding
        // before a list is set.
        return epSpecials == null ? 0 : epSpecials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are spinner placeholders; this mapping keeps them out of populateItemRows,
        // which would dereference them.
        return epSpecials.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnWatchClickListener(OnWatchClickListener onWatchClickListener) {
        this.onWatchClickListener = onWatchClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        SpecialLiveListItemBinding liveBinding;

        ViewHolder(SpecialLiveListItemBinding itemView) {
            super(itemView.getRoot());

            this.liveBinding = itemView;

            this.liveBinding.btnWatchNow.setOnClickListener(v -> {
                Log.e("EP ADAPTER", "INSIDE BUTTON");
                if (onWatchClickListener != null) {
                    onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
                }
            });

            // Skips taps whose adapter position is NO_POSITION, as happens while the row is being
            // removed or before layout, so the list is never indexed with -1.
            this.liveBinding.btnWatchNow.setOnClickListener(v -> {
                if (onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
                }
            });

        }
    }

    private void showLoadingView(LoadingViewHolder viewHolder, int position) {
        //ProgressBar would be displayed
        viewHolder.progressBar.setIndeterminate(true);
    }

    class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;

        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    private void populateItemRows(ViewHolder viewHolder, int position) {
        final ExamSpecialModel epSpecial = epSpecials.get(position);

        // Only entries whose trimmed live status equals "2" get a thumbnail and bound data; for
        // any other status the row is left unchanged.
        if (epSpecial.getLiveStatus().trim().equals("2")){
            // Glide ties the request to the row's view and caches both the source and resized
            // image on disk; the address comes from EPUtils.getThumb applied to the entry's link.
            Glide.with(viewHolder.liveBinding.getRoot())
                    .load(EPUtils.getThumb(epSpecial.getLink())).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.liveBinding.ivSpecialBanner);
            viewHolder.liveBinding.setData(epSpecial);
        }
    }

    public interface OnWatchClickListener {
        void onWatchClick(ExamSpecialModel epSpecial);
    }

}
