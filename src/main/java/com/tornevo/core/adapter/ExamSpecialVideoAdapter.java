/*
 * Feeds a paged RecyclerView of exam-special videos that grows as the user scrolls. When the last
 * visible row is within two of the end, the scroll listener asks OnLoadMoreListener for another
 * page, and setEpSpecials appends each page that arrives. A null entry is drawn as a spinner row.
 * Every other entry gets a thumbnail and bound data, and taps on its card or play button go to the
 * watch-click callback declared in EPSpecialPreviousAdapter. The loading flag allows one request
 * at a time until setLoaded.
 */
package com.tornevo.core.adapter;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ExamSpecialVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int VIEW_TYPE_ITEM = 1;
    private final int VIEW_TYPE_LOADING = 0;
    /**
     * Set right after a page is requested and cleared only by setLoaded; while it is set,
     * scrolling requests nothing.
     */
    private boolean loading;

    private OnLoadMoreListener onLoadMoreListener;
    private EPSpecialPreviousAdapter.OnWatchClickListener onWatchClickListener;

    /**
     * With 10 rows and the last visible position at 7, the check is 10 <= 9 and nothing happens;
     * at position 8 it is 10 <= 10 and a page is requested.
     */
    private int visibleThreshold = 2;
    private int lastVisibleItem, totalItemCount;

    /**
     * Starts empty and is never replaced, only appended to and stripped of the spinner entry.
     */
    private List<ExamSpecialModel> epSpecials = new ArrayList<>();
    private static final String TAG = "ExamSpecialVideoAdpt";

    public ExamSpecialVideoAdapter(RecyclerView recyclerView) {
        // The paging listener is attached only if a LinearLayoutManager is already set on the
        // RecyclerView at construction.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = linearLayoutManager.getItemCount();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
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

    public void setEpSpecials(List<ExamSpecialModel> epSpecials) {
        // Appends instead of replacing, so each page adds to the list in place of the loading row
        // (a null entry) if one is shown; the caller must notify the adapter, and a null argument
        // throws.
        this.epSpecials.remove(null);
        this.epSpecials.addAll(epSpecials);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            SpecialLiveListItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.special_live_list_item, parent, false);
            return new ExamSpecialVideoAdapter.ViewHolder(binding);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false);
            return new ExamSpecialVideoAdapter.LoadingViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ExamSpecialVideoAdapter.ViewHolder) {
            populateItemRows((ExamSpecialVideoAdapter.ViewHolder) viewHolder, position);
        } else if (viewHolder instanceof ExamSpecialVideoAdapter.LoadingViewHolder) {
            showLoadingView((ExamSpecialVideoAdapter.LoadingViewHolder) viewHolder, position);
        }
    }

    /**
     * Re-arms paging; until this is called after a request, no further page is asked for.
     */
    public void setLoaded() {
        loading = false;
    }

    @Override
    public int getItemCount() {
        return epSpecials == null ? 0 : epSpecials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries are spinner placeholders and get the loading layout, which keeps them out
        // of populateItemRows.
        return epSpecials.get(position) == null ? VIEW_TYPE_LOADING : VIEW_TYPE_ITEM;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Takes the interface declared in EPSpecialPreviousAdapter, so one implementation can be
     * registered on both adapters.
     */
    public void setOnWatchClickListener(EPSpecialPreviousAdapter.OnWatchClickListener onWatchClickListener) {
        this.onWatchClickListener = onWatchClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        SpecialLiveListItemBinding liveBinding;
        ViewHolder(SpecialLiveListItemBinding itemView) {
            super(itemView.getRoot());
            this.liveBinding = itemView;
            // The card and the play button both report the same entry; taps with NO_POSITION, as
            // during removal or before layout, are skipped so the list is not indexed with -1.
            this.liveBinding.mcv1.setOnClickListener(v -> {
                if (onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
                }
            });
            this.liveBinding.playButton.setOnClickListener(v -> {
                if (onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onWatchClickListener.onWatchClick(epSpecials.get(getAdapterPosition()));
                }
            });
        }
    }

    private void showLoadingView(ExamSpecialVideoAdapter.LoadingViewHolder viewHolder, int position) {
        viewHolder.progressBar.setIndeterminate(true);
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        LoadingViewHolder(View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    /**
     * Every item row is bound, whatever its live status.
     */
    private void populateItemRows(ExamSpecialVideoAdapter.ViewHolder viewHolder, int position) {
        final ExamSpecialModel epSpecial = epSpecials.get(position);
        // The address is the public YouTube high-quality thumbnail, with the entry's link used as
        // the video id; Glide ties the load to the row's view and caches source and resized images
        // on disk.
        Glide.with(viewHolder.liveBinding.getRoot()).load("http://img.youtube.com/vi/" + epSpecial.getLink() + "/hqdefault.jpg").diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.liveBinding.ivSpecialBanner);
        viewHolder.liveBinding.setData(epSpecial);
    }

    public interface OnWatchClickListener {
        void onWatchClick(ExamSpecialModel epSpecial);
    }

}
