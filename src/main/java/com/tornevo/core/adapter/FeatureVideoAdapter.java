/*
 * Shows featured videos as rows with a title, view and like counts, and a thumbnail built from the
 * id extracted from the video link. A tap on a row's button opens YoutubePlayerActivity with the
 * video's title, link and chat status.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.FeatureVideoModel;
import com.tornevo.core.utils.Tools;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeatureVideoAdapter extends RecyclerView.Adapter<FeatureVideoAdapter.ViewHold> {

    private final Context context;
    private final List<FeatureVideoModel> list;

    public FeatureVideoAdapter(Context context, List<FeatureVideoModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.featurevideorow, parent, false);
        // Sets full-width, wrap-content params on the inflated row, replacing whatever the row
        // layout's root declared.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }



    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        FeatureVideoModel uploadCurrent = list.get(position);
        holder.name.setText(uploadCurrent.getTitle());
        // Counts are joined to fixed English suffixes, so a view count of 120 shows as "120
        // views".
        holder.views.setText(uploadCurrent.getViews()+ " views");

        Tools.displayImageOriginal(context,  holder.thumbnail, getYoutubeThumbnailUrlFromVideoUrl(uploadCurrent.getLink()));

        holder.likes.setText(uploadCurrent.getLikes()+" likes");
        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disable the button briefly to prevent double launches
                holder.button.setEnabled(false);
                // The Handler uses the current thread's looper, which is the main thread during a
                // click, and enables the button again after 2500 ms.
                new Handler().postDelayed(() -> holder.button.setEnabled(true), 2500);
                Intent i = new Intent(context, YoutubePlayerActivity.class);
                i.putExtra("title",uploadCurrent.getTitle());
                i.putExtra("url",uploadCurrent.getLink());
                i.putExtra("is_notification",false);
                i.putExtra("is_slider", true);
                i.putExtra("chat_status",uploadCurrent.getChatStatus());
                context.startActivity(i);
            }
        });
    }
    public static String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        // Inserts the extracted id into the maxresdefault image path on the YouTube thumbnail
        // host.
        return "http://img.youtube.com/vi/" + getYoutubeVideoIdFromUrl(videoUrl) + "/maxresdefault.jpg";
    }

    public static String getYoutubeVideoIdFromUrl(String inUrl) {
        if (inUrl == null) {
            return null;
        }
        try {
            // Drops this share suffix first so it cannot end up in the extracted id.
            inUrl = inUrl.replace("&feature=youtu.be", "");

            // For a short youtu.be link the id is everything after the last slash, so a path
            // ending in /abc123 gives abc123.
            if (inUrl.toLowerCase().contains("youtu.be")) {
                return inUrl.substring(inUrl.lastIndexOf("/") + 1);
            }

            // The lookbehind matches after watch?v=, /videos/ or embed/, and the id runs until #,
            // & or ?; for watch?v=abc123&t=10 the group is abc123.
            String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(inUrl);
            if (matcher.find()) {
                return matcher.group();
            }
        } catch (Exception ignored) {}
        // No match, or any exception while parsing, returns null.
        return null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        /**
         * Field initializers run after super(itemView), so itemView is already set when these
         * lookups happen.
         */
        ImageView thumbnail = itemView.findViewById(R.id.imageView4);
        TextView name = itemView.findViewById(R.id.textView3);
        TextView views = itemView.findViewById(R.id.textView5);
        TextView likes = itemView.findViewById(R.id.textView4);
        Button button=itemView.findViewById(R.id.youtubevideobutton);
        public ViewHold(View itemView) {
            super(itemView);
        }
    }
}
