/*
 * Shows a list of FreeClassModel entries as RecyclerView rows, each with a title, a background
 * shade that alternates by position and a thumbnail derived from the entry's video link. The
 * fragmentNo given to the constructor picks one of two row styles. Style 1 shows a red Watch
 * button that opens YoutubePlayerActivity, plus a PDF button that opens PdfViewerActivity when the
 * entry has a link. Style 2 shows the scheduled time instead and hides the play, live and PDF
 * controls. ViewHold looks up the row's views once per inflation so binding only sets values.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class YoutubeLiveAdapter extends RecyclerView.Adapter<YoutubeLiveAdapter.ViewHold> {

    private Context context;
    /**
     * The caller's list is kept by reference, so binding and getItemCount always read its current
     * contents.
     */
    private List<FreeClassModel> list;
    /**
     * Unboxed by the switch in onBindViewHolder, so it must not be null; only the values 1 and 2
     * change a row.
     */
    private Integer fragmentNo;

    public YoutubeLiveAdapter(Context context, Integer fragmentNo, List<FreeClassModel> freeClassList) {
        this.context = context;
        this.list = freeClassList;
        this.fragmentNo = fragmentNo;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false gives the row the parent's layout params without attaching
        // it, since RecyclerView adds the view itself.
        View rowView = LayoutInflater.from(context).inflate(R.layout.youtubeliverow, parent, false);
        rowView.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ViewHold(rowView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        final FreeClassModel model = list.get(position);

        holder.name.setText(model.getTitle());

        // Even positions get the lighter shade and odd ones the darker, e.g. position 3 gives 3 %
        // 2 = 1 and #F5F5F5.
        switch (position % 2) {
            case 0:
                holder.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;

            case 1:
                holder.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }

        // The image URL is computed from the video link by Tools.GetYoutubeThumbnail rather than
        // stored on the model.
        Tools.displayImageOriginal(context, holder.thumbnail, Tools.GetYoutubeThumbnail(model.getFile_link()));

        switch (fragmentNo) {
            case 1:
                holder.watchBtn.setText("Watch");
                holder.watchLayout.setBackgroundColor(Color.parseColor("#FF0000"));
                holder.watchBtn.setTextColor(Color.parseColor("#FCFCFC"));
                holder.playImage.setVisibility(View.VISIBLE);
                holder.liveText.setVisibility(View.VISIBLE);

                // The lambda captures this bind's model, so a recycled row gets a new listener
                // pointing at its new entry.
                holder.watchBtn.setOnClickListener(v -> {
                    Intent intent = new Intent(context, YoutubePlayerActivity.class);
                    intent.putExtra("url", model.getFile_link());
                    intent.putExtra("title", model.getTitle());
                    intent.putExtra("is_notification", false);
                    context.startActivity(intent);
                });
                // A link of "0" in any letter case, or an empty one, counts as no PDF; INVISIBLE
                // keeps the button's space so rows stay aligned.
                if (model.getPdf_link().equalsIgnoreCase("0") || model.getPdf_link().isEmpty()) {
                    holder.viewpdf.setVisibility(View.INVISIBLE);
                } else {
                    // a recycled row may have hidden the button
                    holder.viewpdf.setVisibility(View.VISIBLE);
                    holder.viewpdf.setOnClickListener(v -> {
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("url", model.getPdf_link());
                        intent.putExtra("title", model.getTitle());
                        // The save_flag extra carries the same PDF link as url.
                        intent.putExtra("save_flag", model.getPdf_link());
                        context.startActivity(intent);
                    });
                }
                break;

            case 2:
                // The label is the live_on string, a space, then the model's date and time.
                holder.watchBtn.setText(context.getResources().getString(R.string.live_on) + " " + model.getDate_and_time());
                holder.watchLayout.setBackgroundResource(R.drawable.youtube_date_backgound);
                // The watch layout is resized to wrap the longer date label.
                holder.watchLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                ));
                holder.watchBtn.setTextColor(Color.parseColor("#FF0000"));
                // setPadding takes raw pixels, so the spacing does not scale with screen density.
                holder.watchBtn.setPadding(20, 4, 20, 3);

                // GONE removes these views from layout entirely, unlike the INVISIBLE PDF button
                // in style 1.
                holder.playImage.setVisibility(View.GONE);
                holder.liveText.setVisibility(View.GONE);
                holder.viewpdf.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Inner, non-static holder, so each instance keeps a reference to its adapter.
     */
    class ViewHold extends RecyclerView.ViewHolder {

        ImageView thumbnail;
        TextView name;
        TextView watchBtn;
        LinearLayout watchLayout;
        ImageView playImage;
        TextView liveText;
        TextView viewpdf;
        LinearLayout layout;

        ViewHold(@NonNull View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.youtubelive_title);
            watchBtn = itemView.findViewById(R.id.youtube_watch_btn);
            watchLayout = itemView.findViewById(R.id.youtubelive_watch_layout);
            playImage = itemView.findViewById(R.id.youtubelive_play_image);
            liveText = itemView.findViewById(R.id.youtubeliverow_liveText);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            layout = itemView.findViewById(R.id.youtube_live_row_layout);
        }
    }
}
