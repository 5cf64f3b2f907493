/*
 * Shows featured video cards with a thumbnail and title and opens YoutubePlayerActivity when a
 * card or its play button is tapped. Thumbnails load through Glide from a max-resolution URL, with
 * a high-quality default as the error fallback. In horizontal mode each holder narrows its card to
 * a fraction of the screen width.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.FitappFeaturedVideoItemBinding;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class FitAppFeaturedVideosAdapter extends RecyclerView.Adapter<FitAppFeaturedVideosAdapter.ViewHolder> {

    private Activity activity;
    private List<NavigationLiveClassDataModel> navigationLiveClassDataModels;
    private boolean isHorizontal;
    private int screenWidth;
    /**
     * One Intent is built in the constructor and reused for every tap, and each tap overwrites its
     * extras before starting the activity.
     */
    private Intent intent;

    public FitAppFeaturedVideosAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels, Activity activity, boolean isHorizontal) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.activity = activity;
        this.isHorizontal = isHorizontal;
        this.intent = new Intent(activity.getApplicationContext(), YoutubePlayerActivity.class);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        FitappFeaturedVideoItemBinding binding = FitappFeaturedVideoItemBinding.inflate(inflater, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final NavigationLiveClassDataModel model = navigationLiveClassDataModels.get(position);
        holder.binding.name.setText(model.getTitle());

        if (model.getVideoId().startsWith("https://")) {
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId().substring(24))).error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId().substring(24)))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(holder.binding.image);
        } else {
            Glide.with(activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId())).error(Glide.with(activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId()))).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.app_logo).into(holder.binding.image);
        }

        // The video id is stored under the key "model.getVideoId()" and the title under "title".
        holder.binding.play.setOnClickListener(view -> {
            Timber.e(model.toString());
            intent.putExtra("model.getVideoId()", model.getVideoId());
            intent.putExtra("title", model.getTitle());
            activity.startActivity(intent);
        });

        // Card taps forward to the play button so both paths share one handler.
        holder.binding.mainCard.setOnClickListener(view -> holder.binding.play.performClick());
    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private FitappFeaturedVideoItemBinding binding;

        public ViewHolder(FitappFeaturedVideoItemBinding binding) {

            super(binding.getRoot());
            this.binding = binding;

            // Uses the same width rule as the course adapter, screen width divided by 1.45, and
            // requires a FrameLayout parent for mainLayout.
            if (isHorizontal) {
                DisplayMetrics displayMetric = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetric);
                screenWidth = displayMetric.widthPixels;
                double horizontalWidth = screenWidth;
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.mainLayout.getLayoutParams();
                layoutParams.width = (int) (horizontalWidth / 1.45);
                binding.mainLayout.setLayoutParams(layoutParams);
            }
        }
    }
}
