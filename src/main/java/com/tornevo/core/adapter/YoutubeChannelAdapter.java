/*
 * Lists channel videos with a medium thumbnail and a title, and opens YoutubePlayerActivity with
 * the video id and title when the play button or the thumbnail is tapped. Helper methods turn ISO
 * 8601 duration strings such as "PT4M5S" into clock-style text, parse timestamps, and cut an id
 * out of a longer string at a fixed offset.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.YoutubeChannelVideoItemModel;
import com.tornevo.core.utils.Tools;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class YoutubeChannelAdapter extends RecyclerView.Adapter<YoutubeChannelAdapter.YoutubeChannelViewHolder> {

    Context context;
    List<YoutubeChannelVideoItemModel> itemModels;
    /**
     * Overwritten on each bind, so it holds the id of whichever row was bound most recently.
     */
    String videoID = "";

    public YoutubeChannelAdapter(Context context, List<YoutubeChannelVideoItemModel> itemModels) {
        this.context = context;
        this.itemModels = itemModels;
    }

    @NonNull
    @Override
    public YoutubeChannelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new YoutubeChannelViewHolder(LayoutInflater.from(context).inflate(R.layout.youtube_video_single, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull YoutubeChannelViewHolder holder, int position) {
        // Every level of the snippet and thumbnail chain must be non-null, or binding this row
        // throws NullPointerException.
        Tools.displayImageOriginal(context, holder.thumbnailView, itemModels.get(position).getYoutubeChannelVideoSnippetModel().getYoutubeChannelVideoThumbnailModel().getYoutubeChannelVideoThumbnailMedium().getUrl());
        holder.title.setText(itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
        videoID = itemModels.get(position).getId().getVideoId();
        holder.youtubeVideoView.setVisibility(View.VISIBLE);
        // Both listeners look the item up by position when tapped, so they use whatever the list
        // holds at that index at that moment.
        holder.youtubeVideoView.setOnClickListener(view -> {
            Intent i = new Intent(context, YoutubePlayerActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when context is not an
            // Activity.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("videoId", itemModels.get(position).getId().getVideoId());
            i.putExtra("title", itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
            context.startActivity(i);
        });
        holder.thumbnailView.setOnClickListener(view -> {
            Intent i = new Intent(context, YoutubePlayerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("videoId", itemModels.get(position).getId().getVideoId());
            i.putExtra("title", itemModels.get(position).getYoutubeChannelVideoSnippetModel().getTitle());
            context.startActivity(i);
        });
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    /**
     * Scans the digits before each unit letter and joins the parts with colons. Examples:
     * "PT1H2M30S" gives "1:02:30", "PT4M5S" gives "4:05", "PT45S" gives "45s", and "PT4M" gives
     * "4m".
     */
    private String decodeDuration(String initialString) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Day form: the day digits start at index 1, and the scan resumes two characters after
            // 'D' so that the 'T' is skipped.
            if (initialString.contains("DT")) {
                int i = 1;
                while (initialString.charAt(i) != 'D') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                stringBuilder.append(":");

                i = initialString.indexOf('D') + 2;
                while (initialString.charAt(i) != 'H') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                stringBuilder.append(":");

                i = initialString.indexOf('H') + 1;
                while (initialString.charAt(i) != 'M') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                // A one-character segment gets a '0' inserted just after the first colon in the
                // builder. In "PT1H2M30S", "1:2" becomes "1:02".
                if (i - (initialString.indexOf('H') + 1) == 1) {
                    stringBuilder.insert(stringBuilder.indexOf(":") + 1, '0');
                }
                stringBuilder.append(":");

                i = initialString.indexOf('M') + 1;
                while (initialString.charAt(i) != 'S') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                if (i - (initialString.indexOf('M') + 1) == 1) {
                    stringBuilder.insert(stringBuilder.indexOf(":") + 1, '0');
                }

            } else if (initialString.contains("H")) {
                int i = 2;
                while (initialString.charAt(i) != 'H') {

                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                stringBuilder.append(":");

                i = initialString.indexOf('H') + 1;
                while (initialString.charAt(i) != 'M') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                if (i - (initialString.indexOf('H') + 1) == 1) {
                    stringBuilder.insert(stringBuilder.indexOf(":") + 1, '0');
                }
                stringBuilder.append(":");

                i = initialString.indexOf('M') + 1;
                while (initialString.charAt(i) != 'S') {
                    stringBuilder.append(initialString.charAt(i));
                    i++;
                }
                if (i - (initialString.indexOf('M') + 1) == 1) {
                    stringBuilder.insert(stringBuilder.indexOf(":") + 1, '0');
                }
            } else {
                // With no hours present, a trailing 'S' means seconds are present. Otherwise the
                // string is read as whole minutes up to 'M'.
                if (initialString.charAt(initialString.length() - 1) == 'S') {
                    if (initialString.contains("M")) {
                        int i = 2;
                        while (initialString.charAt(i) != 'M') {
                            stringBuilder.append(initialString.charAt(i));
                            i++;
                        }
                        stringBuilder.append(":");

                        i = initialString.indexOf('M') + 1;
                        while (initialString.charAt(i) != 'S') {
                            stringBuilder.append(initialString.charAt(i));
                            i++;
                        }
                        if (i - (initialString.indexOf('M') + 1) == 1) {
                            stringBuilder.insert(stringBuilder.indexOf(":") + 1, '0');
                        }
                    } else {
                        int i = 2;
                        while (initialString.charAt(i) != 'S') {
                            stringBuilder.append(initialString.charAt(i));
                            i++;
                        }
                        stringBuilder.append('s');
                    }
                } else {
                    int i = 2;
                    while (initialString.charAt(i) != 'M') {
                        stringBuilder.append(initialString.charAt(i));
                        i++;
                    }
                    stringBuilder.append('m');
                }
            }
        } catch (StringIndexOutOfBoundsException e) {
            // A missing unit letter runs the scan past the end of the string. The exception is
            // caught and the text built so far is returned: "PT1H30S" gives "1:30S", because no
            // 'M' follows the 'H'.
            Timber.e("decodeDuration: ", e);
            Timber.e("Duration is " + initialString);
        }
        return stringBuilder.toString();
    }

    /**
     * Parses with the default locale and time zone. parse(String) stops after the seconds, so
     * trailing text such as "Z" is ignored. Returns null when the start of the string does not
     * match the pattern.
     */
    private Date formatDateAndTime(String dateAndTime) {

        Date d = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        try {
            d = simpleDateFormat.parse(dateAndTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    /**
     * Copies characters from index 23 up to, but not including, the next '/'. If no '/' follows
     * that index, StringIndexOutOfBoundsException is thrown, and this method does not catch it.
     */
    private String decodeVideoID(String videoID) {

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 23; videoID.charAt(i) != '/'; i++) {
            stringBuilder.append(videoID.charAt(i));
        }

        return stringBuilder.toString();
    }

    public class YoutubeChannelViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView thumbnailView;
        TextView videoDuration;
        TextView publishedAt;
        ImageButton youtubeVideoView;

        public YoutubeChannelViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailView = itemView.findViewById(R.id.youtube_thumbnail);
            title = itemView.findViewById(R.id.youtube_title);
            youtubeVideoView = itemView.findViewById(R.id.youtubeVideoView);
        }
    }
}
