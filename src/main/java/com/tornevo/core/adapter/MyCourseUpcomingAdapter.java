/*
 * Shows scheduled live videos as rows with alternating shades, each with a title, a thumbnail, the
 * scheduled time and two buttons. The thumbnail is the item's own image when it has one, and
 * otherwise a YouTube thumbnail derived from its file link. The video button only shows a toast
 * saying the video is not live yet. The PDF button opens PdfViewerActivity with the item's link,
 * title and save flag, but only when the item has a usable PDF link.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.databinding.UpcomingmycourserowBinding;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class MyCourseUpcomingAdapter extends RecyclerView.Adapter<MyCourseUpcomingAdapter.ViewHold> {
    @Nullable private Integer fragmentNo;
    private Context context;
    /**
     * Rows are read by position on every bind and counted by getItemCount, so the list must not
     * change without notifying the adapter.
     */
    private List<LiveVideoModel> list;

    public MyCourseUpcomingAdapter(Context context, List<LiveVideoModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row's layout parameters are resolved against it, and false
        // is passed because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.upcomingmycourserow, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, @SuppressLint("RecyclerView") int position) {
        final  LiveVideoModel item = list.get(position);
        holder.binding.youtubeliveTitle.setText(item.getTitle());
        // A thumbnail that is either null or empty falls back to the image derived from the file
        // link.
        if (item.getThumbnail() != null && !item.getThumbnail().isEmpty()) {
            Tools.displayImageOriginal(context, holder.binding.icon, item.getThumbnail());
        } else {
            Tools.displayImageOriginal(context, holder.binding.icon, Tools.GetYoutubeThumbnail(item.getFileLink()));
        }
        // Position is never negative, so i is only 0 or 1. For example, position 4 gives 0 and the
        // lighter #FCFCFC, while position 5 gives 1 and #F5F5F5.
        int i = position % 2;
        if (i == 0) {
            holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        } else if (i == 1) {
            holder.binding.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        }
        holder.binding.upcomingtext.setText(context.getResources().getString(R.string.live_at) + " " + item.getDateAndTime());
        // The duration 0 is Toast.LENGTH_SHORT. The listener is set on every bind, so a recycled
        // row never keeps another item's handler.
        holder.binding.youtubevideobutton.setOnClickListener(v -> Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), 0).show());
        // Null, "0" and empty all count as no PDF, and null is tested first so isEmpty is never
        // called on null. INVISIBLE keeps the button's space so rows line up, and the early return
        // skips setting a listener, since an invisible button gets no taps.
        if (item.getPdfLink() == null || "0".equals(item.getPdfLink()) || item.getPdfLink().isEmpty()) {
            holder.binding.viewpdfbutton.setVisibility(View.INVISIBLE);
            return;
        }
        // A real link makes the button visible again, since a recycled row may have hidden it
        // above, so the listener below can be tapped.
        holder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
        // The lambda captures the item bound at this moment, so a tap opens that row's PDF even
        // after the list scrolls.
        holder.binding.viewpdfbutton.setOnClickListener(v -> {
            Intent intent = new Intent(context, PdfViewerActivity.class);
            intent.putExtra("url", item.getPdfLink());
            intent.putExtra("title", item.getTitle());
            intent.putExtra("save_flag", item.getSaveFlag());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The holder binds the row layout once, when the row is inflated, so later binds reach views
     * through the stored binding without looking them up again.
     */
    static class ViewHold extends RecyclerView.ViewHolder {
        private UpcomingmycourserowBinding binding;
        ViewHold(View itemView) {
            super(itemView);
            binding = UpcomingmycourserowBinding.bind(itemView);
        }
    }
}
