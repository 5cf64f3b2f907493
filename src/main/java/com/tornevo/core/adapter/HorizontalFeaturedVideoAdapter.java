/*
 * Shows featured videos as horizontal cards, each with a thumbnail and a scrolling title, and
 * opens the player screen when a card is tapped. onBindViewHolder works out the id to use for the
 * thumbnail, trimming full links first. It then asks Glide for a maximum-resolution thumbnail,
 * with a high-quality default image as the fallback. The card body and its button both call
 * onClick, which forwards the stored id and title as intent extras. The list and activity are kept
 * as passed, so if the caller changes the list it must also notify the adapter.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.HorizontalHomeFeaturedVideoItemBinding;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import timber.log.Timber;

public class HorizontalFeaturedVideoAdapter extends RecyclerView.Adapter<HorizontalFeaturedVideoAdapter.ViewHolder> {

    /**
     * Indexed directly by adapter position; getItemCount reports its size, so the two always
     * agree.
     */
    private List<NavigationLiveClassDataModel> models;
    private MainActivity activity;

    public HorizontalFeaturedVideoAdapter(final List<NavigationLiveClassDataModel> models, final MainActivity activity) {
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeFeaturedVideoItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final NavigationLiveClassDataModel model = this.models.get(position);

        Timber.e( model.getVideoId());

        // Full links carry a 24-character prefix before the video id
        if (model.getVideoId().startsWith("https://")) {
            // The fallback request built in error() only runs if the first load fails, and both
            // requests use the same trimmed id. A full link shorter than 24 characters would make
            // substring throw here.
            Glide.with(this.activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId().substring(24)))
                    .error(Glide.with(this.activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId().substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thumbnail);
        } else {
            Glide.with(this.activity).load(AppUtil.youtubeMaxResThumbnail(model.getVideoId()))
                    .error(Glide.with(this.activity).load(AppUtil.youtubeHQDefaultThumbnail(model.getVideoId())))
                    .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.binding.thumbnail);
        }

        // Marquee scrolling on a TextView only runs while the view is selected, so this is set on
        // every bind.
        holder.binding.title.setSelected(true);
        holder.binding.title.setText(model.getTitle());

        // Each bind replaces both listeners, so a recycled holder always opens the model at its
        // current position.
        holder.binding.main.setOnClickListener((view) -> {
            this.onClick(model);
        });

        holder.binding.viewButton.setOnClickListener((view) -> {
            this.onClick(model);
        });
    }

    private void onClick(final NavigationLiveClassDataModel single) {
        final Intent intent = new Intent(this.activity, YoutubePlayerActivity.class);
        Timber.e( single.toString());
        // The id is sent exactly as stored, so a full link reaches the player untrimmed, unlike
        // the thumbnail path above.
        intent.putExtra("videoId", single.getVideoId());
        intent.putExtra("title", single.getTitle());
        this.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HorizontalHomeFeaturedVideoItemBinding binding;
        public ViewHolder(@NonNull final HorizontalHomeFeaturedVideoItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
