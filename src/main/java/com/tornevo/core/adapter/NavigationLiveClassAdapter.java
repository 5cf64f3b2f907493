/*
 * Lists live classes as video cards in one of two layouts chosen by isHomeList: a home featured
 * element, or a plain row with alternating shades. Each bind loads the maximum-resolution YouTube
 * thumbnail through Glide, falling back to the high-quality default thumbnail on error. It shows
 * the date and time when present, and a live tag when the live status is "1". Tapping the card or
 * its watch button opens YoutubePlayerActivity with the video id and title, through one Intent
 * built in the constructor and refilled on each tap.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

import timber.log.Timber;

public class NavigationLiveClassAdapter extends RecyclerView.Adapter<NavigationLiveClassAdapter.ViewHolder> {

    /**
     * Both row layouts must provide every id looked up here, because a bind touches all six views
     * in either mode.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageViewVideoThumbnail;
        TextView textViewVideoLayoutTitle;
        GifImageView liveTag;
        TextView textViewVideoLayoutExamName;
        Button buttonPlayVideo;
        LinearLayout linearLayoutVideoLayout;


        ViewHolder(View itemView) {
            super(itemView);

            imageViewVideoThumbnail = itemView.findViewById(R.id.video_layout_thumbnail);
            textViewVideoLayoutTitle = itemView.findViewById(R.id.video_layout_title);
            liveTag = itemView.findViewById(R.id.livetag);
            textViewVideoLayoutExamName = itemView.findViewById(R.id.video_layout_exam_name);
            buttonPlayVideo = itemView.findViewById(R.id.video_layout_button_watch);
            linearLayoutVideoLayout = itemView.findViewById(R.id.video_layout_linear_layout);

        }
    }

    private List<NavigationLiveClassDataModel> navigationLiveClassDataModels;

    private FragmentActivity fragmentActivity;
    /**
     * When true, this selects the featured layout and skips both the alternating shading and the
     * play icon.
     */
    private boolean isHomeList;

    LoginManager loginManager;
    /**
     * One Intent is shared by all rows. Its extras are overwritten on each tap, so it always
     * carries the values of the row tapped last.
     */
    Intent intent;

    public NavigationLiveClassAdapter(List<NavigationLiveClassDataModel> navigationLiveClassDataModels,
                                      FragmentActivity fragmentActivity, boolean isHomeList) {
        this.navigationLiveClassDataModels = navigationLiveClassDataModels;
        this.fragmentActivity = fragmentActivity;
        this.isHomeList = isHomeList;
        // An adapter built without an activity leaves both loginManager and intent null.
        if (fragmentActivity != null) {
            loginManager = new LoginManager(fragmentActivity.getApplicationContext());
            intent = new Intent(fragmentActivity.getApplicationContext(), YoutubePlayerActivity.class);
        }
    }

    @Override
    public NavigationLiveClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int itemLayout = isHomeList ? R.layout.element_home_featured_video : R.layout.item_live_classes_row;
        View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
        return new NavigationLiveClassAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavigationLiveClassAdapter.ViewHolder holder, int position) {
        NavigationLiveClassDataModel navigationFreeVideosDataModel = navigationLiveClassDataModels.get(position);
        Timber.e(navigationFreeVideosDataModel.toString());
        holder.textViewVideoLayoutTitle.setText(navigationFreeVideosDataModel.getTitle());
        String videoId = navigationFreeVideosDataModel.getVideoId();
        // For a full https link, the part after the first 24 characters is used as the id for both
        // thumbnail URLs, while any other value is used as an id directly. The error request is a
        // separate Glide request that runs only if the maximum-resolution load fails. The app logo
        // shows while loading, and DiskCacheStrategy.ALL caches both the original and the
        // transformed images.
        if (videoId.startsWith("https://")) {
            Glide
                    .with(fragmentActivity)
                    .load(AppUtil.youtubeMaxResThumbnail(videoId.substring(24)))
                    .error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(videoId.substring(24))))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.imageViewVideoThumbnail);
        } else {
            Glide
                    .with(fragmentActivity)
                    .load(AppUtil.youtubeMaxResThumbnail(videoId))
                    .error(Glide.with(fragmentActivity).load(AppUtil.youtubeHQDefaultThumbnail(videoId)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.app_logo)
                    .into(holder.imageViewVideoThumbnail);
        }


        // A null or empty date is hidden with GONE, and it is shown again explicitly for reused
        // holders.
        if (AppUtil.isNullOrEmpty(navigationFreeVideosDataModel.getDateAndTime())) {
            holder.textViewVideoLayoutExamName.setVisibility(View.GONE);
        } else {
            holder.textViewVideoLayoutExamName.setVisibility(View.VISIBLE);
            holder.textViewVideoLayoutExamName.setText(navigationFreeVideosDataModel.getDateAndTime());
        }
        // There are no braces here, so the else belongs to the inner if. Shading applies only
        // outside the home list, with even positions white and odd positions grey; for example,
        // position 3 gets background_list_grey.
        if (!isHomeList)
            if (position % 2 == 0)
                holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.white));
            else
                holder.linearLayoutVideoLayout.setBackgroundColor(fragmentActivity.getResources().getColor(R.color.background_list_grey));
        // getLiveStatus must not be null here, because equals is called on it directly.
        if (navigationFreeVideosDataModel.getLiveStatus().equals("1")) {
            holder.liveTag.setVisibility(View.VISIBLE);
        } else {
            holder.liveTag.setVisibility(View.GONE);
        }

        holder.buttonPlayVideo.setOnClickListener(view -> {
            Timber.e(navigationFreeVideosDataModel.toString());
            // The extra carries the stored video id unchanged, including the full link when there
            // is one, not the shortened form used for thumbnails.
            intent.putExtra("videoId", navigationFreeVideosDataModel.getVideoId());
            intent.putExtra("title", navigationFreeVideosDataModel.getTitle());
            fragmentActivity.startActivity(intent);
        });

        // A tap on the card is forwarded to the watch button, so both run the same handler.
        holder.linearLayoutVideoLayout.setOnClickListener(view -> holder.buttonPlayVideo.performClick());


        // The play icon is loaded on every bind but only applied outside the home list, at the
        // start side, which follows the layout direction.
        Drawable drawable = AppCompatResources.getDrawable(fragmentActivity, R.drawable.ic_play_icon);
        if (!isHomeList)
            holder.buttonPlayVideo.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public int getItemCount() {
        return navigationLiveClassDataModels.size();
    }
}
