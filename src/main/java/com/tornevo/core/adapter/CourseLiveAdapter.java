/*
 * Binds a list of live classes to rows and sends a tap on a row to the right player or viewer.
 * onBindViewHolder styles each row, shows its lock state and wires the watch, PDF and play
 * buttons. A watch tap passes through videoClick and checkFlagForPopup, which choose among an
 * external Zoom link, the interactive screen, the Vimeo paths, a player-choice dialog, a
 * quality-choice dialog or a direct player. Most of these paths end by starting an Activity. The
 * one Dialog passed in is shared by every popup, and its content view is replaced each time a
 * popup is shown.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LiveInteractiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.LivePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.databinding.ElementCourseLiveBinding;
import com.tornevo.core.listener.LiveVideoListener;
import com.tornevo.core.listener.VimeoLiveListener;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class CourseLiveAdapter extends RecyclerView.Adapter<CourseLiveAdapter.ViewHold> implements LiveStreamQualityAdapter.LiveStreamQualityButtonListener {
    private List<LiveVideoModel> list;
    private Activity activity;
    /**
     * String flag for the course. The value "0", together with an item free flag of "0", marks
     * that item as locked.
     */
    private String isPurchased;
    /**
     * Shared by showQualitySelectionPopup and showPopupToSelectPlayer. Only one of these popups
     * can be on screen at a time, because each call replaces the dialog's content view.
     */
    private Dialog dialog;
    /**
     * Receives every item that passes the purchase check, before any routing happens.
     */
    private LiveVideoListener liveVideoListener;
    /**
     * Receives Vimeo links whose text does not contain event, so that it can fetch playable URLs.
     */
    private VimeoLiveListener vimeoLiveListener;
    /**
     * Close view of the quality popup, stored so that liveStreamQualityOnClick can dismiss that
     * dialog. It stays null until showQualitySelectionPopup has run once.
     */
    private ImageView close;

    public CourseLiveAdapter(Activity activity, VimeoLiveListener vimeoLiveListener, LiveVideoListener liveVideoListener, List<LiveVideoModel> list, Dialog dialog, String isPurchased) {
        this.activity = activity;
        this.list = list;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.vimeoLiveListener = vimeoLiveListener;
        this.liveVideoListener = liveVideoListener;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.activity);
        return new ViewHold(ElementCourseLiveBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHold holder, int position) {
        LiveVideoModel uploadCurrent = this.list.get(position);
        Timber.e(uploadCurrent.toString());
        // isAccessible returns true for a locked item. This branch dims the row to 0.8 alpha,
        // shows the lock icon and greys the watch button.
        if (isAccessible(uploadCurrent)) {
            holder.binding.layout.setAlpha(0.8F);
            holder.binding.lock.setVisibility(View.VISIBLE);
            holder.binding.watch.setBackgroundColor(activity.getResources().getColor(R.color.grey));
        } else {
            holder.binding.layout.setAlpha(1.0F);
            holder.binding.lock.setVisibility(View.GONE);
        }

        holder.binding.title.setText(uploadCurrent.getTitle());

        // A non-empty thumbnail is shown as is. Otherwise Tools.GetYoutubeThumbnail derives an
        // image from the file link.
        if (uploadCurrent.getThumbnail() != null && !uploadCurrent.getThumbnail().isEmpty()) {
            Tools.displayImageOriginal(this.activity, holder.binding.image, uploadCurrent.getThumbnail());
        } else {
            Tools.displayImageOriginal(this.activity, holder.binding.image, Tools.GetYoutubeThumbnail(uploadCurrent.getFileLink()));
        }

        // Rows alternate shades. Position 4 gives 4 % 2 = 0 and the lighter #FCFCFC, and position
        // 5 gives 1 and #F5F5F5.
        switch (position % 2) {
            case 0:
                holder.binding.layout.setBackgroundColor(Color.parseColor("#FCFCFC"));
                break;
            case 1:
                holder.binding.layout.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
        }


        // A tap anywhere on the row acts like a tap on watch, so the purchase check in videoClick
        // covers both.
        holder.binding.layout.setOnClickListener(v -> holder.binding.watch.performClick());

        holder.binding.watch.setOnClickListener(v -> videoClick(uploadCurrent));

        // There are four cases, set by which PDF links are present. With none, both buttons are
        // hidden. With one link, only the first button shows and opens that link. With both links,
        // the first button opens getPdfLink and the second opens getPdfLink2. Every click repeats
        // the purchase check before opening anything.
        if (AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink()) && AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.GONE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
        } else if (AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink()) && !AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(v -> {
                if (isAccessible(uploadCurrent)) {
                    Toast.makeText(this.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    openPDF2(uploadCurrent);
                }
            });
        } else if (!AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink()) && AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf2.setVisibility(View.GONE);
            holder.binding.viewPdf.setOnClickListener(v -> {
                if (isAccessible(uploadCurrent)) {
                    Toast.makeText(this.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    openPDF(uploadCurrent);
                }
            });
        } else if (!AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink()) && !AppUtil.isNullOrEmpty(uploadCurrent.getPdfLink2())) {
            holder.binding.viewPdf2.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setVisibility(View.VISIBLE);
            holder.binding.viewPdf.setOnClickListener(v -> {
                if (isAccessible(uploadCurrent)) {
                    Toast.makeText(this.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    openPDF(uploadCurrent);
                }
            });
            holder.binding.viewPdf2.setOnClickListener(v -> {
                if (isAccessible(uploadCurrent)) {
                    Toast.makeText(this.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                } else {
                    openPDF2(uploadCurrent);
                }
            });
        }

        // This handler starts LivePlayer2Activity directly with the row's file link and ids. It
        // does not go through isAccessible or the routing in checkFlagForPopup.
        holder.binding.play.setOnClickListener(v -> {
            Intent intent = new Intent(this.activity, LivePlayer2Activity.class);
            intent.putExtra("url", uploadCurrent.getFileLink());
            intent.putExtra("title", uploadCurrent.getTitle());
            intent.putExtra("courseID", uploadCurrent.getCourseId());
            intent.putExtra("liveCourseID", uploadCurrent.getVideoId());
            intent.putExtra("ytFlag", uploadCurrent.getYtFlag());
            intent.putExtra("image", uploadCurrent.getThumbnail());
            intent.putExtra("classid", uploadCurrent.getId());
            intent.putExtra("chat_status", uploadCurrent.getChatStatus());
            intent.putExtra("live_quiz_id", uploadCurrent.getLiveQuizId());
            activity.startActivity(intent);
        });
    }

    /**
     * Opens the first PDF link in PdfViewerActivity, passing the item title and save flag along
     * with it.
     */
    private void openPDF(LiveVideoModel uploadCurrent) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", uploadCurrent.getPdfLink());
        intent.putExtra("title", uploadCurrent.getTitle());
        intent.putExtra("save_flag", uploadCurrent.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Same as openPDF, except that the url extra carries the second PDF link.
     */
    private void openPDF2(LiveVideoModel uploadCurrent) {
        Intent intent = new Intent(this.activity, PdfViewerActivity.class);
        intent.putExtra("url", uploadCurrent.getPdfLink2());
        intent.putExtra("title", uploadCurrent.getTitle());
        intent.putExtra("save_flag", uploadCurrent.getSaveFlag());
        activity.startActivity(intent);
    }

    /**
     * Returns true only when the course is not purchased ("0") and the item is not free ("0").
     * Every caller treats true as locked and shows a purchase toast. A null purchase or free flag
     * gives false, which leaves the item open.
     */
    private boolean isAccessible(LiveVideoModel liveVideoModel) {
        return "0".equals(isPurchased) && "0".equals(liveVideoModel.getFreeFlag());
    }

    /**
     * Shows the purchase toast for a locked item. Otherwise it hands the item to checkFlagForPopup
     * for routing.
     */
    private void videoClick(LiveVideoModel uploadCurrent) {
        if (isAccessible(uploadCurrent)) {
            Toast.makeText(this.activity, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
        } else {
            checkFlagForPopup(uploadCurrent);
        }
    }

    /**
     * The item is stored in liveVideoListener before routing, so the listener holds it even when
     * only a dialog opens. The order of the branches matters. A link containing zoom.us, in any
     * letter case, opens externally whatever its ytFlag. ytFlag 0 with live type "2" is caught
     * before the general ytFlag 0 branch. An item with ytFlag 2 whose link lacks vimeo.com, or
     * with any other flag value, matches no branch and launches nothing.
     */
    private void checkFlagForPopup(LiveVideoModel liveVideoModel) {
        liveVideoListener.setSelectedLiveVideoModel(liveVideoModel);
        if (!AppUtil.isNullOrEmpty(liveVideoModel.getFileLink()) && liveVideoModel.getFileLink().toLowerCase().contains("zoom.us")) {
            // ACTION_VIEW hands the Zoom URL to whichever installed app handles that link.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(liveVideoModel.getFileLink()));
            activity.startActivity(intent);
        } else if (liveVideoModel.getYtFlag() == 0 && "2".equals(liveVideoModel.getLiveType())) {
            activity.startActivity(new Intent(activity, LiveInteractiveActivity.class));
        } else if (liveVideoModel.getYtFlag() == 2 && liveVideoModel.getFileLink().contains("vimeo.com")) {
            Timber.e(liveVideoModel.toString());
            vimeoVideo(liveVideoModel);
        }else if (liveVideoModel.getYtFlag() == 1) {
            showPopupToSelectPlayer(liveVideoModel);
        } else if (liveVideoModel.getYtFlag() == 0) {
            // When the item has stream links, the user picks a quality from them. Otherwise the
            // file link is played directly.
            if (!AppUtil.isNullOrEmpty(liveVideoModel.getLiveStreamLinks()) && liveVideoModel.getLiveStreamLinks().size() > 0) {
                showQualitySelectionPopup(liveVideoModel);
            } else {
                directPlayer3(liveVideoModel);
            }
        }
    }

    /**
     * LiveStreamQualityAdapter calls this when a quality button is tapped. It dismisses the popup
     * through the stored close view, then plays the chosen path with quality selection turned off.
     */
    @Override
    public void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel) {
        close.callOnClick();
        openPlayer3(liveVideoModel, liveStreamModel.getPath(), false);
    }

    /**
     * A Vimeo link containing event opens in WebViewActivity with rotation enabled. Any other
     * Vimeo link goes to vimeoLiveListener, which then takes over playback.
     */
    private void vimeoVideo(LiveVideoModel liveVideoModel) {
        Timber.e(liveVideoModel.toString());
        Timber.e(liveVideoModel.getFileLink());
        if (liveVideoModel.getFileLink().contains("event")){
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", liveVideoModel.getFileLink());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate", true);
            activity.startActivity(intent);
        }else {
            vimeoLiveListener.fetchVimeoUrls(liveVideoModel);
        }
    }

    /**
     * Without a download link, the file link streams in ExoLiveActivity with quality selection
     * enabled. With a download link, the item goes to StreamingActivity instead.
     */
    private void directPlayer3(LiveVideoModel liveVideoModel) {
        if (AppUtil.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
            openPlayer3(liveVideoModel, liveVideoModel.getFileLink(), true);
        } else {
            openOfflinePlayer3(liveVideoModel);
        }
    }

    /**
     * Starts StreamingActivity for the item's download links. The first download link is sent
     * under both url and video, and the second under url2. specialClass is always true, and the
     * thumbnail travels under the youtube key.
     */
    private void openOfflinePlayer3(LiveVideoModel liveVideoModel) {
        Timber.e(liveVideoModel.toString());
        Intent streamIntent = new Intent(this.activity, StreamingActivity.class);
        streamIntent.putExtra("url", liveVideoModel.getDownloadLink());
        streamIntent.putExtra("id", liveVideoModel.getId());
        streamIntent.putExtra("url2", liveVideoModel.getDownloadLink2());
        streamIntent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
        streamIntent.putExtra("video", liveVideoModel.getDownloadLink());
        streamIntent.putExtra("title", liveVideoModel.getTitle());
        streamIntent.putExtra("youtube", liveVideoModel.getThumbnail());
        streamIntent.putExtra("chat_status", liveVideoModel.getChatStatus());
        streamIntent.putExtra("specialClass", true);
        streamIntent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        activity.startActivity(streamIntent);
    }

    /**
     * Starts ExoLiveActivity for the given url, which may be the file link or a path picked from
     * the quality list. The recording schedule value is sent as chatID and the whole model as
     * mainModel. LiveVideoModel must therefore match one of Intent.putExtra's object overloads,
     * such as Parcelable or Serializable.
     */
    private void openPlayer3(LiveVideoModel liveVideoModel, String url, boolean qualitySelectionEnable) {
        Intent intent = new Intent(activity, ExoLiveActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("courseID", liveVideoModel.getCourseId());
        intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
        intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
        intent.putExtra("isPremiere", liveVideoModel.getIsPremiere());
        intent.putExtra("title", liveVideoModel.getTitle());
        intent.putExtra("chatID", liveVideoModel.getRecordingSchedule());
        intent.putExtra("image", liveVideoModel.getThumbnail());
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
        intent.putExtra("isVideoSeekable", liveVideoModel.getLiveRewindEnable());
        intent.putExtra("qualitySelectionEnabled", qualitySelectionEnable);
        intent.putExtra("mainModel", liveVideoModel);
        activity.startActivity(intent);
    }

    /**
     * Replaces the shared dialog's content with a quality list that has one button per entry of
     * getLiveStreamLinks. This adapter is registered as the button listener, and the close view is
     * stored in the field for liveStreamQualityOnClick.
     */
    private void showQualitySelectionPopup(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_quality_layout);
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        close = dialog.findViewById(R.id.close);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        LiveStreamQualityAdapter liveStreamQualityAdapter = new LiveStreamQualityAdapter(liveVideoModel.getLiveStreamLinks(), liveVideoModel, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(activity));
        qualityButtonRecycler.setAdapter(liveStreamQualityAdapter);
        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void buffPopupForPlayer3(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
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
     * Offers a choice of player in the shared dialog for ytFlag 1 items. The first two buttons
     * open LivePlayer1Activity or LivePlayer2Activity with the same extras. The third button
     * appears only when a download link exists, and it leads to StreamingActivity. Each button
     * dismisses the dialog through close.
     */
    private void showPopupToSelectPlayer(LiveVideoModel liveVideoModel) {
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        Button player1 = (Button) dialog.findViewById(R.id.player1);
        Button player2 = (Button) dialog.findViewById(R.id.player2);
        Button player3 = (Button) dialog.findViewById(R.id.player3);
        if (AppUtil.isNullOrEmpty(liveVideoModel.getDownloadLink())) {
            player3.setVisibility(View.GONE);
        } else {
            player3.setVisibility(View.VISIBLE);
        }
        // This local close shadows the field, so liveStreamQualityOnClick still sees only the
        // quality popup's close view.
        ImageView close = (ImageView) dialog.findViewById(R.id.close);

        player1.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LivePlayer1Activity.class);
            intent.putExtra("url", liveVideoModel.getFileLink());
            intent.putExtra("courseID", liveVideoModel.getCourseId());
            intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
            intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
            intent.putExtra("title", liveVideoModel.getTitle());
            intent.putExtra("image", liveVideoModel.getThumbnail());
            intent.putExtra("classid", liveVideoModel.getId());
            intent.putExtra("chat_status", liveVideoModel.getChatStatus());
            intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
            close.callOnClick();
            activity.startActivity(intent);
        });

        player2.setOnClickListener(v -> {
            Intent intent = new Intent(activity, LivePlayer2Activity.class);
            intent.putExtra("url", liveVideoModel.getFileLink());
            intent.putExtra("courseID", liveVideoModel.getCourseId());
            intent.putExtra("liveCourseID", liveVideoModel.getVideoId());
            intent.putExtra("ytFlag", liveVideoModel.getYtFlag());
            intent.putExtra("title", liveVideoModel.getTitle());
            intent.putExtra("image", liveVideoModel.getThumbnail());
            intent.putExtra("classid", liveVideoModel.getId());
            intent.putExtra("chat_status", liveVideoModel.getChatStatus());
            intent.putExtra("live_quiz_id", liveVideoModel.getLiveQuizId());
            close.callOnClick();
            activity.startActivity(intent);
        });

        player3.setOnClickListener(v -> {
            openOfflinePlayer3(liveVideoModel);
            close.callOnClick();
        });

        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    /**
     * Keeps the row's view binding so onBindViewHolder can reach the row's views directly.
     */
    public static class ViewHold extends RecyclerView.ViewHolder {
        private ElementCourseLiveBinding binding;

        public ViewHold(@NonNull ElementCourseLiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
