/*
 * Fills a RecyclerView with live-class timetable entries and sends a tap on a live entry to the
 * right player screen. Each LiveVideoModel gets one of two row layouts, chosen by its live status.
 * Upcoming rows only show a toast. Live rows branch on the link, ytFlag, live type and stream
 * links to open an outside app, the interactive screen, a player-choice popup, a quality popup or
 * a player directly. The caller's single Dialog is reused for every popup. Quality picks come back
 * from LiveStreamQualityAdapter and are closed through the close field that the quality popup
 * sets.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.databinding.TimetableliverowBinding;
import com.tornevo.core.databinding.UpcomingrowTimetableBinding;
import com.tornevo.core.listener.LiveVideoListener;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

/**
 * Implements the quality-button callback so that LiveStreamQualityAdapter, built in
 * showQualitySelectionPopup with this adapter as its listener, reports the chosen stream back
 * here.
 */
public class TimeTableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        LiveStreamQualityAdapter.LiveStreamQualityButtonListener {

    /**
     * View-type codes returned by getItemViewType. The live code is used only when the status
     * equals "1", and every other status maps to the upcoming layout.
     */
    public final static int ITEM_UPCOMING_VIDEO = 0;
    public final static int ITEM_TYPE_VIDEO = 1;
    private Activity activity;
    private List<LiveVideoModel> liveVideoModelList;
    private LiveVideoListener liveVideoListener;
    /**
     * Shared popup supplied by the caller. Every popup method replaces its content view before
     * showing it, so only one popup layout is in the dialog at a time.
     */
    private Dialog dialog;

    public TimeTableAdapter(Activity activity, LiveVideoListener liveVideoListener, List<LiveVideoModel> liveVideoModel, Dialog dialog) {
        this.activity = activity;
        this.liveVideoModelList = liveVideoModel;
        this.liveVideoListener = liveVideoListener;
        this.dialog = dialog;
    }

    @Override
    public int getItemViewType(int position) {
        // equalsIgnoreCase returns false for a null argument, so an item with no status renders as
        // upcoming. For example, "1" gives ITEM_TYPE_VIDEO, while "0" or "2" give
        // ITEM_UPCOMING_VIDEO.
        String livestatus = liveVideoModelList.get(position).getLiveStatus();

        if ("1".equalsIgnoreCase(livestatus)) {
            return ITEM_TYPE_VIDEO;
        } else {
            return ITEM_UPCOMING_VIDEO;
        }
    }

    // Close button of the quality selection popup, used when a quality is picked
    private ImageView close;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        // Any type other than ITEM_UPCOMING_VIDEO gets the live row, which covers both values
        // getItemViewType can return.
        if (viewType == ITEM_UPCOMING_VIDEO) {
            View customView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.upcomingrow_timetable, viewGroup, false);
            vh = new UpComingViewHolder(customView);
        } else {
            View customView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.timetableliverow, viewGroup, false);
            vh = new MyNormalViewHolder(customView);
        }
        return vh;
    }

    /**
     * Row for a class that is not live yet: it shows the title, thumbnail and start time, and its
     * button only tells the user the class has not started.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder {
        private UpcomingrowTimetableBinding binding;

        public UpComingViewHolder(View itemView) {
            super(itemView);

            binding = UpcomingrowTimetableBinding.bind(itemView);
        }

        public void bindData(final LiveVideoModel liveVideoModel, int position) {
            binding.youtubeliveTitle.setText(liveVideoModel.getTitle());
            // An item without its own thumbnail falls back to an image that
            // Tools.GetYoutubeThumbnail derives from the file link.
            if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(activity, binding.icon, liveVideoModel.getThumbnail());
            } else {
                Tools.displayImageOriginal(activity, binding.icon, Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink()));
            }

            // The start time is shown exactly as getDateAndTime returns it, after the localised
            // prefix and one space.
            binding.upcomingtext.setText(activity.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());
            binding.youtubevideobutton.setOnClickListener(v -> Toast.makeText(activity, activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show());
            // Row colours alternate by position: even positions are white and odd ones grey, so
            // position 3 gives 3 % 2 = 1 and grey. Both branches set a colour, so a recycled row
            // never keeps the previous shade.
            if (position % 2 == 0) {
                binding.mainlayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                binding.mainlayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The type is recomputed from the item rather than read from the holder. The casts below
        // hold only while the item's status matches the one used when its holder was created.
        final int viewType = getItemViewType(position);
        if (viewType == ITEM_UPCOMING_VIDEO) {
            ((UpComingViewHolder) viewHolder).bindData(liveVideoModelList.get(position), position);
        } else if (viewType == ITEM_TYPE_VIDEO) {
            ((MyNormalViewHolder) viewHolder).bindData(liveVideoModelList.get(position), position);
        }
    }


    @Override
    public int getItemCount() {
        return liveVideoModelList.size();
    }

    /**
     * Offers the player choices for an item with ytFlag 1. The first two buttons start
     * LivePlayer1Activity or LivePlayer2Activity with the same extras. The third opens
     * StreamingActivity through openOfflinePlayer3. The close view here is a local lookup, so the
     * close field that liveStreamQualityOnClick uses is left untouched.
     */
    private void showPopupToSelectPlayer(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //views
        Button player1 = (Button) dialog.findViewById(R.id.player1);
        Button player2 = (Button) dialog.findViewById(R.id.player2);
        Button player3 = (Button) dialog.findViewById(R.id.player3);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        // The third choice plays the downloadable copy, so it is hidden when there is no download
        // link.
        if (AppUtil.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
            player3.setVisibility(View.GONE);
        } else {
            player3.setVisibility(View.VISIBLE);
        }

        player1.setOnClickListener(v -> {
            Intent player1intent = new Intent(activity, LivePlayer1Activity.class);
            player1intent.putExtra("url", liveVideoModel.getFileLink());
            player1intent.putExtra("title", liveVideoModel.getTitle());
            // The course id and item id are each put under two keys: courseID and courseId, and
            // liveCourseID and classid.
            player1intent.putExtra("courseID", liveVideoModel.getCourseId());
            player1intent.putExtra("liveCourseID", liveVideoModel.getId());
            player1intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
            player1intent.putExtra("image", liveVideoModel.getThumbnail());
            player1intent.putExtra("classid", liveVideoModel.getId());
            player1intent.putExtra("courseId", liveVideoModel.getCourseId());
            player1intent.putExtra("chat_status", liveVideoModel.getChatStatus());
            player1intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
            // Triggering close runs the listener set near the end of this method, which dismisses
            // the shared dialog before the new screen starts.
            close.callOnClick();
            activity.startActivity(player1intent);
        });

        player2.setOnClickListener(v -> {
            Intent player2Intent = new Intent(activity, LivePlayer2Activity.class);
            player2Intent.putExtra("url", liveVideoModel.getFileLink());
            player2Intent.putExtra("title", liveVideoModel.getTitle());
            player2Intent.putExtra("image", liveVideoModel.getThumbnail());
            player2Intent.putExtra("courseID", liveVideoModel.getCourseId());
            player2Intent.putExtra("liveCourseID", liveVideoModel.getId());
            player2Intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
            player2Intent.putExtra("classid", liveVideoModel.getId());
            player2Intent.putExtra("courseId", liveVideoModel.getCourseId());
            player2Intent.putExtra("chat_status", liveVideoModel.getChatStatus());
            player2Intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
            close.callOnClick();
            activity.startActivity(player2Intent);
        });

        player3.setOnClickListener(v -> {
            openOfflinePlayer3(liveVideoModel);
            close.callOnClick();
        });

        // The three buttons reach this listener through callOnClick, so it is what dismisses the
        // dialog after any choice.
        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Opens StreamingActivity for the downloadable copy of the class. The download link goes in
     * under both "url" and "video", the second URL and quiz title id are empty strings, and
     * specialClass is false.
     */
    private void openOfflinePlayer3(LiveVideoModel liveVideoModel) {
        Timber.e(liveVideoModel.toString());
        Intent intent = new Intent(activity, StreamingActivity.class);
        intent.putExtra("url", liveVideoModel.getDownloadLink());
        intent.putExtra("url2", "");
        intent.putExtra("id", liveVideoModel.getId());
        intent.putExtra("quizTitleId", "");
        intent.putExtra("video", liveVideoModel.getDownloadLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("youtube", liveVideoModel.getThumbnail());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("specialClass", false);
        activity.startActivity(intent);
    }

    /**
     * Chooses a player when the item has no quality links. With no download link, the file link
     * goes to ExoLiveActivity with quality selection on; otherwise the downloadable copy opens in
     * StreamingActivity.
     */
    private void directPlayer3(LiveVideoModel liveVideoModel) {
        if (AppUtil.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        } else {
            openOfflinePlayer3(liveVideoModel);
        }
    }

    /**
     * Lists the item's stream links as buttons in the shared dialog. It stores the dialog's close
     * view in the close field before any button can be tapped, and liveStreamQualityOnClick needs
     * that view to dismiss the dialog.
     */
    private void showQualitySelectionPopup(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LiveStreamQualityAdapter liveStreamQualityAdapter = new LiveStreamQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel,this) ;
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        qualityButtonRecycler.setAdapter(liveStreamQualityAdapter);

        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Starts ExoLiveActivity for linkUrl, which is either the item's file link or a chosen stream
     * path. The extras carry the premiere flag, chat status, rewind permission as isVideoSeekable,
     * the quiz id and the recording schedule as chatID. Passing the whole model as mainModel
     * requires LiveVideoModel to be Serializable or Parcelable. qualitySelectionEnabled is true
     * from directPlayer3 and buffPopupForPlayer3, and false from liveStreamQualityOnClick, where
     * one stream is already picked.
     */
    private void openPlayer3(LiveVideoModel liveVideoModel, String linkUrl, boolean qualitySelectionEnabled) {
        Timber.e(liveVideoModel.toString());
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", linkUrl);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnabled);
        intent.putExtra("mainModel", liveVideoModel);
        activity.startActivity(intent);
    }

    /**
     * Reuses the player-choice layout as a resolution picker: the heading and first two buttons
     * are relabelled, the third button is hidden, and both remaining buttons open ExoLiveActivity
     * with the file link and quality selection on.
     */
    private void buffPopupForPlayer3(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        //views
        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        player3.setVisibility(View.GONE);

        selectPlayer.setText(activity.getResources().getString(R.string.select_resolution));
        player1.setText(activity.getResources().getString(R.string.high_resolution));
        player2.setText(activity.getResources().getString(R.string.low_resolution));

        player1.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        });

        player2.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        });


        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }


    /**
     * Called by LiveStreamQualityAdapter when a quality button is tapped.
     * showQualitySelectionPopup must have run first, since close is assigned only there. The
     * chosen stream's path replaces the file link as the player URL.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        close.callOnClick();
        openPlayer3(liveVideoModel, liveStreamModel.getPath(), false);
    }

    /**
     * Row for a class that is live now, with a play-now button, a separate play button and up to
     * two PDF buttons.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder {
        private TimetableliverowBinding binding;

        public MyNormalViewHolder(View itemView) {
            super(itemView);

            binding = TimetableliverowBinding.bind(itemView);
        }

        public void bindData(final LiveVideoModel liveVideoModel, int position) {
            binding.youtubeliveTitle.setText(liveVideoModel.getTitle());
            if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(activity, binding.icon, liveVideoModel.getThumbnail());
            } else {
                Tools.displayImageOriginal(activity, binding.icon, Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink()));
            }
            // The order of checks matters. A link containing "zoom.us" opens in an outside app
            // whatever the ytFlag. Next, ytFlag 0 with live type "2" goes to
            // LiveInteractiveActivity, and ytFlag 1 gets the player popup. Other ytFlag 0 items
            // use the quality popup when stream links exist and directPlayer3 otherwise. Any other
            // ytFlag value only records the selection, and the listener is told about the item
            // before any branch.
            binding.youtubevideobutton.setOnClickListener(v -> {
                liveVideoListener.setSelectedLiveVideoModel(liveVideoModel);
                // Lower-casing lets a link with upper-case letters in the host still match.
                if (!AppUtil.isNullOrEmpty(liveVideoModel.getFileLink()) && liveVideoModel.getFileLink().toLowerCase().contains("zoom.us")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideoModel.getFileLink()));
                    activity.startActivity(intent);
                } else if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
                    activity.startActivity(new Intent(activity, LiveInteractiveActivity.class));
                } else if (liveVideoModel.getYtFlag() == 1) {
                    showPopupToSelectPlayer(liveVideoModel);
                } else if (liveVideoModel.getYtFlag() == 0) {
                    // The quality popup opens only when the list is non-null and non-empty, so it
                    // never appears with no buttons.
                    if (!AppUtil.isNullOrEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                        showQualitySelectionPopup(liveVideoModel);
                    } else {
                        directPlayer3(liveVideoModel);
                    }
                }
            });

            // A tap anywhere on the row runs the same routing as the play-now button.
            binding.mainlayout.setOnClickListener(v -> binding.youtubevideobutton.performClick());

            // Four cases over the two PDF links. With none, both buttons are hidden. With only one
            // link, the first button shows and opens whichever link exists. With both, two buttons
            // show in order. Listeners are set only for visible buttons.
            if (AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.GONE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
            } else if (AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
                binding.viewpdfbutton.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink2());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    activity.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
                binding.viewpdfbutton.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    activity.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.VISIBLE);
                binding.viewpdfbutton.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    activity.startActivity(intent);
                });
                binding.viewpdfbutton2.setOnClickListener(v -> {
                    Intent intent = new Intent(activity, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink2());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    activity.startActivity(intent);
                });
            }
            // This button always opens LivePlayer2Activity with the file link and bypasses the
            // routing above.
            binding.play.setOnClickListener(v -> {
                Intent player1intent = new Intent(activity, LivePlayer2Activity.class);
                player1intent.putExtra("url", liveVideoModel.getFileLink());
                player1intent.putExtra("title", liveVideoModel.getTitle());
                player1intent.putExtra("image", liveVideoModel.getThumbnail());
                player1intent.putExtra("courseID", liveVideoModel.getCourseId());
                player1intent.putExtra("liveCourseID", liveVideoModel.getId());
                player1intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
                player1intent.putExtra("classid", liveVideoModel.getId());
                player1intent.putExtra("courseId", liveVideoModel.getCourseId());
                player1intent.putExtra("chat_status", liveVideoModel.getChatStatus());
                player1intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
                activity.startActivity(player1intent);
            });
            if (position % 2 == 0) {
                binding.mainlayout.setBackgroundColor(activity.getResources().getColor(R.color.white));
            } else {
                binding.mainlayout.setBackgroundColor(activity.getResources().getColor(R.color.background_list_grey));
            }

            // On screens of 4.5 inches or less the row gets weight 7 in its parent. The image
            // (weight 2) and text block (weight 4) get zero width so the weights share the space,
            // each with a 10-pixel left margin, and the row gets 5-pixel padding.
            if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams mainlayoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 7f);
                binding.mainlayout.setLayoutParams(mainlayoutparams);

                LinearLayout.LayoutParams imageLayoutparams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f);
                imageLayoutparams.setMargins(10, 0, 0, 0);
                binding.imageLayout.setLayoutParams(imageLayoutparams);

                LinearLayout.LayoutParams dataLayoutparams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4f);
                dataLayoutparams.setMargins(10, 0, 0, 0);
                binding.dataLayout.setLayoutParams(dataLayoutparams);

                binding.mainlayout.setPadding(5, 5, 5, 5);
            }
        }
    }
}
