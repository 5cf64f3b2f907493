/*
 * Shows a list of special-class sessions in a RecyclerView and sends each tap to the right player
 * or viewer. Each item's live status picks one of two row layouts. Upcoming rows only show a
 * toast. Live and recorded rows share one layout whose watch button opens the live player, an
 * external meeting link, a quality picker or the streaming player. A single Dialog passed in by
 * the caller hosts every popup; each picker replaces its content and stores its close view in a
 * shared field that the quality callbacks click to dismiss it. The Context given must be an
 * Activity, and horizontal mode sizes each card from the screen width.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

/**
 * Acts as the listener for both quality pickers it opens, so a chosen quality comes back into this
 * adapter rather than to the caller.
 */
public class SpecialClassAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener, LiveStreamQualityAdapter.LiveStreamQualityButtonListener {

    /**
     * View-type codes returned by getItemViewType; video and recorded items share one holder, and
     * only upcoming items get their own.
     */
    public static final int ITEM_UPCOMINGVIDEO = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    public static final int ITEM_TYPE_RECORDED = 2;
    private List<LiveVideoModel> list;
    private Context context;
    /**
     * Shared popup host; each popup method calls setContentView on it, so only the most recently
     * built popup's views are live.
     */
    private Dialog dialog;
    private Activity activity;
    /**
     * Written by each holder constructor in horizontal mode and used there as the source for the
     * card width.
     */
    private int screenWidth;
    /**
     * Fixed at construction; true narrows each card and skips the alternating row colours and the
     * small-screen relayout.
     */
    private boolean isHorizontal;
    /**
     * Close view of the last quality picker shown; both quality callbacks click it to dismiss the
     * dialog, so it stays null until one of the showQualitySelectionPopup overloads has run.
     */
    private ImageView close;

    @Override
    public int getItemViewType(int position) {
        // The status string is compared case-insensitively: "1" means live now, "3" means
        // recorded, and any other value, such as "0" or "2", is treated as upcoming.
        if (list.get(position).getLiveStatus().equalsIgnoreCase("1")) {
            return ITEM_TYPE_VIDEO;
        } else if (list.get(position).getLiveStatus().equalsIgnoreCase("3")) {
            return ITEM_TYPE_RECORDED;
        } else {
            return ITEM_UPCOMINGVIDEO;
        }
    }

    /**
     * The context is cast to Activity here, so a non-Activity context fails at construction; this
     * form always gives a vertical list.
     */
    public SpecialClassAdapter(Context context, List<LiveVideoModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        activity = (Activity) context;
        this.dialog = dialog;
        isHorizontal = false;
    }

    /**
     * Same as the three-argument form, but the caller chooses whether cards are laid out
     * horizontally.
     */
    public SpecialClassAdapter(Context context, List<LiveVideoModel> list, Dialog dialog, boolean isHorizontal) {
        this.context = context;
        this.list = list;
        activity = (Activity) context;
        this.dialog = dialog;
        this.isHorizontal = isHorizontal;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only two layouts exist: ITEM_TYPE_VIDEO and ITEM_TYPE_RECORDED both fall to the else
        // branch and share the live row holder.
        if (viewType == ITEM_UPCOMINGVIDEO) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.upcomingrow_timetable, parent, false);
            return new UpComingViewHolder(view);
        } else {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(R.layout.timetableliverow, parent, false);
            return new MyNormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Recomputing the type from the item gives the same branch as onCreateViewHolder, so the
        // cast matches the holder class created for that type.
        if (getItemViewType(position) == ITEM_UPCOMINGVIDEO) {
            UpComingViewHolder myViewHolder = (UpComingViewHolder) holder;
            myViewHolder.bindData(list.get(position), position);
        } else {
            MyNormalViewHolder myViewHolder = (MyNormalViewHolder) holder;
            myViewHolder.bindData(list.get(position), position);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Does nothing when called; quality picks for LiveVideoModel items arrive through the other
     * overload further down.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel allRecordModel) {

    }

    /**
     * Called from the live-stream quality list. It first dismisses the dialog through the stored
     * close view, then opens the live player on the chosen stream path with in-player quality
     * selection off, since a quality was just picked.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        close.callOnClick();
        String selectedStreamLink = liveStreamModel.getPath();
        openPlayer3(liveVideoModel, selectedStreamLink, false);
    }

    /**
     * Holder for items whose status is neither "1" nor "3"; these rows can't be played, only
     * announced.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnailimage;
        private TextView titleLabel;
        private TextView upcomingtext;
        private LinearLayout watchbutton;
        LinearLayout mainlayout;

        public UpComingViewHolder(View itemView) {
            super(itemView);

            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            upcomingtext = itemView.findViewById(R.id.upcomingtext);
            thumbnailimage = itemView.findViewById(R.id.icon);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            mainlayout = itemView.findViewById(R.id.mainlayout);

            // In horizontal mode each card is set to the screen width divided by 1.45, so on a
            // 1080 px screen it is 744 px wide and part of the next card stays visible. The root
            // view is mainlayout, so it carries the list's RecyclerView params.
            if (isHorizontal) {
                // Unlike the live row, this holder casts the activity to MainActivity, so
                // horizontal upcoming rows need that host activity.
                DisplayMetrics displayMetrics = new DisplayMetrics();
                ((MainActivity) activity).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double screenWidth1 = screenWidth;
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainlayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) (screenWidth1 / 1.45);
                mainlayout.setLayoutParams(layoutParams);
            }
        }

        public void bindData(LiveVideoModel liveVideoModel, int position) {

            titleLabel.setText(liveVideoModel.getTitle());

            // A null or empty thumbnail falls back to an image URL that Tools.GetYoutubeThumbnail
            // derives from the item's file link.
            if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(context, thumbnailimage, liveVideoModel.getThumbnail());
            } else {
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink()));
            }

            // Shows the localised "live at" text, one space, then the raw date string from the
            // model.
            upcomingtext.setText(activity.getResources().getString(R.string.live_at) + " " + liveVideoModel.getDateAndTime());

            // Tapping watch only explains that the item isn't live yet; nothing is opened.
            watchbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                }
            });

            // Vertical lists stripe rows by adapter position: even positions (0, 2, …) are white
            // and odd ones grey. Horizontal cards keep their layout background.
            if (!isHorizontal) {
                if (position %2 == 0){
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                }else {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }
        }
    }

    /**
     * Holder for live ("1") and recorded ("3") items; its watch button decides what to open at
     * click time, from the item bound last.
     */
    class MyNormalViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnailimage;
        private TextView titleLabel;
        private LinearLayout watchbutton;
        private TextView viewpdf;
        private TextView viewpdf2;
        private LinearLayout mainlayout;

        private ImageView play;
        private LinearLayout dataLayout, imageLayout;

        public MyNormalViewHolder(View itemView) {
            super(itemView);

            thumbnailimage = itemView.findViewById(R.id.icon);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2 = itemView.findViewById(R.id.viewpdfbutton2);
            mainlayout = itemView.findViewById(R.id.mainlayout);
            play = itemView.findViewById(R.id.play);
            dataLayout = itemView.findViewById(R.id.data_layout);
            imageLayout = itemView.findViewById(R.id.image_layout);

            // Same width rule as the upcoming holder, but only a plain Activity is needed for the
            // window manager.
            if (isHorizontal) {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                screenWidth = displayMetrics.widthPixels;
                double screenWidth1 = screenWidth;
                // The root view here too carries the list's RecyclerView params.
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mainlayout.getLayoutParams();
                layoutParams.height = layoutParams.height;
                layoutParams.width = (int) (screenWidth1 / 1.45);
                mainlayout.setLayoutParams(layoutParams);
            }
        }

        public void bindData(LiveVideoModel liveVideoModel, int position) {
            titleLabel.setText(liveVideoModel.getTitle());

            if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(context, thumbnailimage, liveVideoModel.getThumbnail());
            } else {
                Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink()));
            }

            // Order of choice on tap: recorded items go to clickVideo. Other items open the
            // live-stream picker when they carry stream links, and otherwise go to directPlayer3,
            // which prefers an external meeting link over the file link.
            watchbutton.setOnClickListener(view -> {
                if ("3".equals(liveVideoModel.getLiveStatus())) {
                    clickVideo(liveVideoModel);
                } else {
                    if (AppUtil.isNullOrEmpty(liveVideoModel.getLiveStreamLinks()) || liveVideoModel.getLiveStreamLinks().size() <= 0) {
                        directPlayer3(liveVideoModel);
                    } else {
                        showQualitySelectionPopup(liveVideoModel);
                    }
                }
            });
            // The whole row forwards to the watch button, so both use one listener and one
            // decision path.
            mainlayout.setOnClickListener(view -> watchbutton.performClick());
            // Four cases on the two PDF links, each button opening PdfViewerActivity with its
            // link, the title and the item's save flag. A GONE button can't be tapped, so a
            // listener left from an earlier bind does nothing while hidden.
            if (AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            } else if (AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink2());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    context.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    context.startActivity(intent);
                });
            } else if (!AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink()) && !AppUtil.isNullOrEmpty(liveVideoModel.getPdfLink2())) {
                // Both links present: each button opens its own link.
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    context.startActivity(intent);
                });
                viewpdf2.setOnClickListener(view -> {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", liveVideoModel.getPdfLink2());
                    intent.putExtra("title", liveVideoModel.getTitle());
                    intent.putExtra("save_flag", liveVideoModel.getSaveFlag());
                    context.startActivity(intent);
                });
            }

            if (!isHorizontal) {
                if (position % 2 == 0) {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                } else {
                    mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
                }
            }

            // On screens of 4.5 inches or less in a vertical list, the row is rebuilt as weighted
            // columns: image and data split the width 2:4. So with 600 px left after the 10 px
            // left margins, the image gets 200 px and the data 400 px. The same params are set on
            // every bind, so recycled rows all end up alike.
            if (!isHorizontal && AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams mainLayoutParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT,7);
                mainlayout.setLayoutParams(mainLayoutParams);

                LinearLayout.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.MATCH_PARENT,2);
                imageLayoutParams.setMargins(10,0,0,0);
                imageLayout.setLayoutParams(imageLayoutParams);

                LinearLayout.LayoutParams dataLayoutParams = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT,4);
                dataLayoutParams.setMargins(10,0,0,0);
                dataLayout.setLayoutParams(dataLayoutParams);

                // Adds 5 px on every side around the two columns.
                mainlayout.setPadding(5,5,5,5);
            }
        }
    }

    /**
     * Used for non-recorded items without stream links. A non-empty meeting ID is parsed as a URI
     * and handed to whatever app handles ACTION_VIEW; if none does, the error is only logged and
     * the tap has no visible effect. Otherwise the live player opens on the file link with
     * in-player quality selection enabled.
     */
    private void directPlayer3(LiveVideoModel liveVideoModel) { // meeting_link
        if (!AppUtil.isNullOrEmpty(liveVideoModel.getMeetingId())) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideoModel.getMeetingId()));
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
            }
        } else {
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        }
    }

    /**
     * Builds the live-stream picker in the shared dialog, and each entry reports back to this
     * adapter. The content view must be set first, because the views looked up next belong to that
     * layout.
     */
    private void showQualitySelectionPopup(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        // Stored in the field so that liveStreamQualityOnClick can dismiss this dialog later.
        close = dialog.findViewById(R.id.close);
        // A transparent window background leaves only the layout's own drawn areas visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        LiveStreamQualityAdapter liveStreamQualityAdapter = new LiveStreamQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(liveStreamQualityAdapter);

        close.setOnClickListener(v -> dialog.dismiss());

        // Show the dialog
        dialog.show();
    }

    /**
     * Single route into ExoLiveActivity for this adapter. The url varies by caller (the file link
     * or a chosen stream path), and showQualities tells the player whether to offer its own
     * quality choice. The recording schedule goes under "chatID", the video ID under
     * "liveCourseID", and the whole model is also passed as "mainModel".
     */
    private void openPlayer3(LiveVideoModel liveVideoModel, String url, boolean showQualities) {
        Timber.e(liveVideoModel.toString());
        Intent intent = new Intent(context, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag",liveVideoModel.getYtFlag());
        intent.putExtra("specialClass", true);
        intent.putExtra("qualitySelectionEnabled", showQualities);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("mainModel",liveVideoModel);
        context.startActivity(intent);
    }

    /**
     * Resolution popup built in the shared dialog. Its close view is a local that hides the field,
     * so the quality callbacks can't dismiss this popup; the buttons click that local themselves
     * before opening the player.
     */
    private void buffPopupForPlayer3(final LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Initialize views from the layout
        TextView selectPlayer = dialog.findViewById(R.id.selectPlayer);
        Button player1 = dialog.findViewById(R.id.player1);
        Button player2 = dialog.findViewById(R.id.player2);
        Button player3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        // Only two choices are offered, so the third button is hidden.
        player3.setVisibility(View.GONE);
        // Set the title text
        selectPlayer.setText(context.getResources().getString(R.string.select_resolution));

        // Set text for the buttons
        player1.setText(context.getResources().getString(R.string.high_resolution));
        player2.setText(context.getResources().getString(R.string.low_resolution));
        // Set click listeners for the buttons
        player1.setOnClickListener(view -> {
            // Close the dialog
            close.callOnClick();

            // Call openPlayer3 method
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        });

        player2.setOnClickListener(view -> {
            // Close the dialog
            close.callOnClick();

            // Call openPlayer3 method
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);

        });

        // Set click listener for the close button
        close.setOnClickListener(view -> {
            // Close the dialog
            dialog.dismiss();
        });

        // Show the dialog
        dialog.show();
    }

    //offline
    private void openOfflinePlayer3(LiveVideoModel liveVideoModel) {
        // Opens StreamingActivity on the item's first download link, passed under both "url" and
        // "video", with the second link as "url2" and the thumbnail under the "youtube" key. The
        // thumbnail here doesn't get the fallback that getThumbnailUrl applies.
        Timber.e(liveVideoModel.toString());
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", liveVideoModel.getDownloadLink());
        intent.putExtra("id", liveVideoModel.getId());
        intent.putExtra("url2", liveVideoModel.getDownloadLink2());
        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
        intent.putExtra("video", liveVideoModel.getDownloadLink());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("youtube", liveVideoModel.getThumbnail());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("specialClass",true);
        intent.putExtra("specialCourseModel",liveVideoModel.getSpecialCourse());
        context.startActivity(intent);
    }

    /**
     * For recorded items, a null or empty download-link list goes straight to the streaming player
     * on the item's own download links; a list with any entries opens the quality picker instead.
     */
    private void clickVideo(LiveVideoModel liveVideoModel) {
        List<QualityModel> downloadLinks = liveVideoModel.getDownloadLinks();
        if (downloadLinks == null || downloadLinks.isEmpty()) {
            openOfflinePlayer3(liveVideoModel);
        } else {
            showQualitySelectionPopup(downloadLinks, liveVideoModel);
        }
    }

    /**
     * Same shared-dialog picker as the live overload, but it lists download qualities; a choice
     * comes back through a QualityButtonListener callback on this adapter.
     */
    private void showQualitySelectionPopup(List<QualityModel> qualityModels, LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        // Overwrites the same close field as the live picker, so whichever picker was built last
        // is the one the callbacks dismiss.
        close = dialog.findViewById(R.id.close);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        QualityButtonAdapter qualityButtonAdapter = new QualityButtonAdapter(qualityModels, liveVideoModel, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(qualityButtonAdapter);

        close.setOnClickListener(v -> dialog.dismiss());

        // Show the dialog
        dialog.show();
    }

    /**
     * Starts streaming first and then dismisses; close must already have been set by a picker
     * before this runs.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        openStreaming(qualityModel, liveVideoModel);

        close.callOnClick();
    }

    /**
     * The chosen quality's path goes under both "url" and "video". "url2" is emptied so no second
     * source is offered, and showQualities is false because the quality is already fixed. Unlike
     * openOfflinePlayer3, the thumbnail passes through getThumbnailUrl.
     */
    private void openStreaming(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", qualityModel.getPath());
        intent.putExtra("id", liveVideoModel.getId());
        intent.putExtra("url2", "");
        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
        intent.putExtra("video", qualityModel.getPath());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(liveVideoModel));
        intent.putExtra("showQualities", false);
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        context.startActivity(intent);
    }

    /**
     * Returns the model's thumbnail if it is non-empty, otherwise the one derived from the file
     * link. Any exception from that derivation yields an empty string instead of propagating.
     */
    private String getThumbnailUrl(LiveVideoModel liveVideoModel) {
        if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
            return liveVideoModel.getThumbnail();
        } else {
            try {
                return Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink());
            } catch (Exception e) {
                return "";
            }
        }
    }
}
