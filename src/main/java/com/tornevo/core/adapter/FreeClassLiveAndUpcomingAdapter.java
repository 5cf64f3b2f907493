/*
 * Lists free classes as live or upcoming rows based on each item's live status, binding each row
 * through view binding. Live rows open a player when tapped. A link containing "vimeo.com" goes to
 * a web view if it also contains "event", and otherwise to the listener passed in, which fetches
 * the Vimeo URLs. Any other link opens the YouTube player with the link as the video id. Upcoming
 * rows only show a title, a thumbnail and the scheduled time. Both kinds alternate between two
 * background shades by position.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.databinding.UpcomingmycourserowBinding;
import com.tornevo.core.databinding.YoutubeliverowBinding;
import com.tornevo.core.listener.VimeoFreeLiveListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class FreeClassLiveAndUpcomingAdapter
    extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * These are the view-type codes returned by getItemViewType and checked in onCreateViewHolder.
   */
  private static int ITEM_LIVE = 0;
  private static int ITEM_UPCOMING = 1;

  private Activity activity;
  private List<FreeClassModel> list;
  private VimeoFreeLiveListener vimeoFreeLiveListener;

  public FreeClassLiveAndUpcomingAdapter(Activity activity, List<FreeClassModel> list, VimeoFreeLiveListener vimeoFreeLiveListener) {
    this.activity = activity;
    this.list = list;
    this.vimeoFreeLiveListener = vimeoFreeLiveListener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == ITEM_LIVE) {
      View view = LayoutInflater.from(activity).inflate(R.layout.youtubeliverow, parent, false);
      return new LiveViewHolder(view);
    } else {
      View view = LayoutInflater.from(activity).inflate(R.layout.upcomingmycourserow, parent, false);
      return new UpcomingViewHolder(view);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Only the exact string "1" marks a live class. "0", "2", " 1" or any other value gives an
    // upcoming row. getLive_status must not return null.
    if (list.get(position).getLive_status().equals("1")) {
      return ITEM_LIVE;
    } else {
      return ITEM_UPCOMING;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    FreeClassModel uploadCurrent = list.get(position);

    // The bind path is chosen by the holder's class, which onCreateViewHolder fixed from the view
    // type.
    if (holder instanceof LiveViewHolder) {
      LiveViewHolder liveViewHolder = (LiveViewHolder) holder;
      bindLiveData(liveViewHolder, uploadCurrent, position);
    } else {
      UpcomingViewHolder upcomingViewHolder = (UpcomingViewHolder) holder;
      bindUpcomingData(upcomingViewHolder, uploadCurrent, position);
    }
  }

  private void bindUpcomingData(UpcomingViewHolder holder, FreeClassModel uploadCurrent, int position) {
    holder.binding.youtubeliveTitle.setText(uploadCurrent.getTitle());

    // Even positions get #FCFCFC and odd positions #F5F5F5. For example, position 3 gives 3 % 2 =
    // 1, so #F5F5F5. The color is set on every bind so recycled rows take the shade of their new
    // position.
    switch (position % 2) {
      case 0:
        holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        break;
      case 1:
        holder.binding.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        break;
    }

    if (uploadCurrent.getThumbnail() != null && !uploadCurrent.getThumbnail().isEmpty()) {
      Tools.displayImageOriginal(activity, holder.binding.icon, uploadCurrent.getThumbnail());
    } else {
      Tools.displayImageOriginal(activity, holder.binding.icon, Tools.GetYoutubeThumbnail(uploadCurrent.getFile_link()));
    }

    // The label is the live_on string resource, a space, and the item's date/time string exactly
    // as stored.
    holder.binding.upcomingtext.setText(String.format("%s %s", activity.getResources().getString(R.string.live_on), uploadCurrent.getDate_and_time()));

    // Upcoming rows never offer a PDF, so the button is hidden on every bind.
    holder.binding.viewpdfbutton.setVisibility(View.GONE);
  }

  private void bindLiveData(LiveViewHolder holder, FreeClassModel uploadCurrent, int position) {
    holder.binding.youtubeliveTitle.setText(uploadCurrent.getTitle());

    switch (position % 2) {
      case 0:
        holder.binding.youtubeLiveRowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
        break;

      case 1:
        holder.binding.youtubeLiveRowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
        break;
    }

    if (uploadCurrent.getThumbnail() != null && !uploadCurrent.getThumbnail().isEmpty()) {
      Tools.displayImageOriginal(activity, holder.binding.icon, uploadCurrent.getThumbnail());
    } else {
      Tools.displayImageOriginal(activity, holder.binding.icon, Tools.GetYoutubeThumbnail(uploadCurrent.getFile_link()));
    }

    holder.binding.youtubeliverowLiveText.setVisibility(View.VISIBLE);
    // The link is tested for "vimeo.com" anywhere in the string. Every other link is passed
    // unchanged to YoutubePlayerActivity as "videoId".
    holder.binding.youtubeliveWatchLayout.setOnClickListener(v -> {
      if(uploadCurrent.getFile_link().contains("vimeo.com")){
        vimeoVideo(uploadCurrent);
      }
      else {
        Intent intent1 = new Intent(activity, YoutubePlayerActivity.class);
        intent1.putExtra("videoId", uploadCurrent.getFile_link());
        intent1.putExtra("title", uploadCurrent.getTitle());
        activity.startActivity(intent1);
      }
    });

    // A tap on the row is forwarded to the watch layout with performClick, so both targets run the
    // same listener.
    holder.binding.youtubeLiveRowLayout.setOnClickListener(v -> holder.binding.youtubeliveWatchLayout.performClick());

    // The PDF button appears only for a non-null, non-empty link that is not "0" in any case.
    // Otherwise it is hidden, so a recycled row does not keep an earlier item's button.
    if (uploadCurrent.getPdf_link() != null && !uploadCurrent.getPdf_link().equalsIgnoreCase("0") && !uploadCurrent.getPdf_link().isEmpty()) {
      holder.binding.viewpdfbutton.setVisibility(View.VISIBLE);
      holder.binding.viewpdfbutton.setOnClickListener(v -> {
        Intent intent = new Intent(activity, PdfViewerActivity.class);
        intent.putExtra("url", uploadCurrent.getPdf_link());
        intent.putExtra("title", uploadCurrent.getTitle());
        intent.putExtra("save_flag", uploadCurrent.getPdf_link());
        activity.startActivity(intent);
      });
    } else {
      holder.binding.viewpdfbutton.setVisibility(View.GONE);
    }
  }

  private void vimeoVideo(FreeClassModel freeClassModel) {
    // A Vimeo link containing "event" opens in a web view with rotation enabled. Any other Vimeo
    // link is passed to the listener, which fetches the playable URLs.
    if (freeClassModel.getFile_link().contains("event")) {
      Intent intent = new Intent(activity, WebViewActivity.class);
      intent.putExtra("url", freeClassModel.getFile_link());
      intent.putExtra("is_notification", false);
      intent.putExtra("rotate", true);
      activity.startActivity(intent);
    }
    else {
      vimeoFreeLiveListener.fetchVimeoUrls(freeClassModel);
    }
  }

  @Override
  public int getItemCount() {
    return list.size();
  }

  static class UpcomingViewHolder extends RecyclerView.ViewHolder {
    private final UpcomingmycourserowBinding binding;

    UpcomingViewHolder(View itemView) {
      super(itemView);
      binding = UpcomingmycourserowBinding.bind(itemView);
    }
  }

  static class LiveViewHolder extends RecyclerView.ViewHolder {
    private final YoutubeliverowBinding binding;

    LiveViewHolder(View itemView) {
      super(itemView);
      binding = YoutubeliverowBinding.bind(itemView);
    }
  }
}
