/*
 * Lists dance class videos in a RecyclerView, binding each row through view binding with a title,
 * a thumbnail, a live tag and a watch button. Thumbnails come from AppUtil helpers keyed by a
 * video id, with Glide falling back from the max-res image to the HQ default. Rows alternate
 * between white and grey. Tapping watch opens YoutubePlayerActivity through one Intent built in
 * the constructor. The constructor builds that intent only when a FragmentActivity is given.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.ItemLiveClassesRowBinding;
import com.tornevo.core.fragment.DanceClassesFragment;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class DanceClassAdapter extends RecyclerView.Adapter<DanceClassAdapter.ViewHolder> {
    private final List<NavigationLiveClassDataModel> navigationLiveClassDataModels;
    private final FragmentActivity fragmentActivity;
    private final DanceClassesFragment danceClassesFragment;
    private LoginManager loginManager;
    private Intent intent;

    public DanceClassAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels, FragmentActivity fragmentActivity, DanceClassesFragment danceClassesFragment) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.fragmentActivity = fragmentActivity;
        this.danceClassesFragment = danceClassesFragment;
        if (fragmentActivity != null) {
            this.loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            // A single Intent is created here and reused for every row, and each click overwrites
            // its extras before launching.
            this.intent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ItemLiveClassesRowBinding view = ItemLiveClassesRowBinding.inflate(layoutInflater, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.videoLayoutTitle.setText(navigationLiveClassDataModels.get(position).getTitle());
        String id=navigationLiveClassDataModels.get(position).getVideoId();
        // Values that start with a full https URL are cut down to an id before the thumbnail
        // helpers get them. Any other value is treated as a bare id already.
        if(id.startsWith("https://")){
            // Drops the first 24 characters and keeps the rest as the id passed to both thumbnail
            // helpers.
            id = id.substring(24);
            Glide.with(fragmentActivity)
                    .load(AppUtil.youtubeMaxResThumbnail(id))
                    .error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(id)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.binding.videoLayoutThumbnail);
        }
        else {
            // When the max-res thumbnail fails to load, the error request loads the HQ default
            // thumbnail for the same id. The app logo shows while either is loading.
            Glide.with(fragmentActivity)
                    .load(AppUtil.youtubeMaxResThumbnail(id))
                    .error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(id)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.binding.videoLayoutThumbnail);

        }

        // Even positions get white and odd positions get grey, so position 0 is white and position
        // 1 is grey. Both branches set a colour, so a recycled row never keeps the previous row's
        // shade.
        if (position%2==0)
            holder.binding.videoLayoutLinearLayout.setBackgroundColor(
                    fragmentActivity.getResources().getColor(
                            R.color.white));
        else
            holder.binding.videoLayoutLinearLayout.setBackgroundColor(
                    fragmentActivity.getResources().getColor(
                            R.color.background_list_grey));

        // Only the exact string "1" shows the live tag, and every other value hides it.
        // getLiveStatus must not return null here, since equals is called on it.
        if(navigationLiveClassDataModels.get(position).getLiveStatus().equals("1"))
            holder.binding.livetag.setVisibility(View.VISIBLE);
        else
            holder.binding.livetag.setVisibility(View.GONE);

        // The "videoId" extra is filled from getLink, not from getVideoId, which is only used for
        // the thumbnail.
        holder.binding.videoLayoutButtonWatch.setOnClickListener(v -> {
            intent.putExtra("videoId", navigationLiveClassDataModels.get(position).getLink());
            intent.putExtra("title", navigationLiveClassDataModels.get(position).getTitle());
            fragmentActivity.startActivity(intent);
        });

        // The play icon is set at the start edge on each bind; the relative variant places it on
        // the left in left-to-right layouts and on the right in right-to-left ones.
        Drawable drawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        holder.binding.videoLayoutButtonWatch.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemLiveClassesRowBinding binding;

        ViewHolder(ItemLiveClassesRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
