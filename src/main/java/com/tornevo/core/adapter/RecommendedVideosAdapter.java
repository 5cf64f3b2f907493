/*
 * Shows recommended videos as a RecyclerView list of thumbnails and titles, and removes the video
 * named by currentVideo from the list when the adapter is built. Each thumbnail comes from
 * Tools.GetYoutubeThumbnail applied to the item's link. A tap on the row or on its watch area
 * passes that item to the listener set through setOnWatchClickListener. If no listener is set,
 * taps do nothing.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.ExamSpecialModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;

public class RecommendedVideosAdapter extends RecyclerView.Adapter<RecommendedVideosAdapter.RecommendedViewHolder>
{

    Context mContext;
    ArrayList<ExamSpecialModel> videos;
    String currentVideo;

    /**
     * filerVideos removes from the passed list itself, so the caller's list also loses the
     * matching entry.
     */
    public RecommendedVideosAdapter(Context mContext, ArrayList<ExamSpecialModel> videos, String currentVideo) {
        this.mContext = mContext;
        this.videos = videos;
        this.currentVideo=currentVideo;
        filerVideos();
    }

    @NonNull
    @Override
    public RecommendedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendedViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recommended_videos,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendedViewHolder holder, int position) {

        ExamSpecialModel video = videos.get(position);
        Tools.displayImageOriginal(mContext, holder.img, Tools.GetYoutubeThumbnail(video.getLink()));
        holder.name.setText(video.getTitle());

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    public class RecommendedViewHolder extends RecyclerView.ViewHolder
    {
        TextView name;
        ImageView img;
        LinearLayout watch;
        /**
         * The listeners are attached once per inflated row and look up the position at tap time.
         * They therefore still point to the right item after the row is reused.
         */
        public RecommendedViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            name = itemView.findViewById(R.id.title);
            watch = itemView.findViewById(R.id.watch);
            watch.setOnClickListener(view -> {
                Log.e("EP ADAPTER", "INSIDE BUTTON");
                // getAdapterPosition can return NO_POSITION while the row is being removed, so that
                // click is ignored.
                if(onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onWatchClickListener.onWatchClick(videos.get(getAdapterPosition()));
                }
            });

            itemView.setOnClickListener(view -> {
                if(onWatchClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    onWatchClickListener.onWatchClick(videos.get(getAdapterPosition()));
                }
            });
        }
    }

    /**
     * Read on each tap, so it can be set after the adapter is attached.
     */
    private EPSpecialPreviousAdapter.OnWatchClickListener onWatchClickListener;

    // Removes the video that is currently playing from the recommendations
    void filerVideos()
    {
        // Only the first item whose title equals currentVideo, ignoring case, is removed, and
        // every title must be non-null. The break right after remove ends the for-each loop,
        // because advancing its iterator after a removal can throw
        // ConcurrentModificationException.
        for(ExamSpecialModel video:videos)
        {
            if(video.getTitle().equalsIgnoreCase(currentVideo))
            {
                videos.remove(video);
                break;
            }
        }
    }
    public void setOnWatchClickListener(EPSpecialPreviousAdapter.OnWatchClickListener listener) {
        this.onWatchClickListener = listener;
    }

    public interface OnWatchClickListener {
        void onWatchClick(ExamSpecialModel videosModel);
    }
}
