/*
 * Shows a course's materials as one scrolling list with rows for PDFs, quizzes, scheduled videos,
 * recorded videos and a loading placeholder. Each row's layout is chosen from its model in
 * getItemViewType. The holders then bind it and wire clicks that check checkLocked before opening
 * anything. A recorded-video click runs through clickVideo, which picks one route: a quality
 * picker, a Vimeo route, a player-choice popup or direct streaming. Every popup reuses the single
 * Dialog given to the constructor, and most launch paths report the view through
 * VideoRecordListener first. Callers page data in with insertNullData, removeNullData and then
 * addData.
 */
package com.tornevo.core.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.databinding.AllrecordsrowBinding;
import com.tornevo.core.databinding.PdfRowBinding;
import com.tornevo.core.databinding.SelectQualityLayoutBinding;
import com.tornevo.core.listener.VideoRecordListener;
import com.tornevo.core.listener.VimeoListener;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

/**
 * The adapter is a RecyclerView adapter over AllRecordModel rows. It also acts as the
 * QualityButtonAdapter callback, so quality picks made in the popup come back here through
 * qualityButtonOnClick.
 */
@SuppressLint("NonConstantResourceId")
public class PaidCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener {

    /**
     * These are the view type codes returned by getItemViewType; onCreateViewHolder and
     * onBindViewHolder switch on the same values. A null list entry maps to ITEM_TYPE_LOADING.
     */
    public static final int ITEM_TYPE_LOADING = -1;
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;
    public static final int ITEM_TYPE_QUIZ = 2;
    public static final int ITEM_TYPE_VIDEO_UPCOMING = 3;

    /**
     * The context is used for inflating, Toasts and starting activities; vimeoVideo also casts it
     * to VimeoListener.
     */
    private Context context;
    private Activity activity;
    /**
     * The backing rows may include one trailing null, which is the loading placeholder added by
     * insertNullData.
     */
    private List<AllRecordModel> list;
    /**
     * One Dialog is shared by every popup, and each popup method replaces its content with
     * setContentView before showing it.
     */
    private Dialog dialog;
    /**
     * A null value or "0" means the course is not purchased; checkLocked and the recorded-row
     * click handler both test it this way.
     */
    private String isPurchased;
    /**
     * This binding is re-inflated on every RecordedViewHolder bind, so the quality popup always
     * uses the one from the most recent recorded-row bind. Since showQualitySelectionPopup is only
     * reached from a recorded-row click, such a bind has already happened by then.
     */
    private SelectQualityLayoutBinding qualityBinding;
    private PaidCourseRecordListener listener;
    private VideoRecordListener videoRecordListener;

    /**
     * The context must be an Activity, or the cast below throws ClassCastException. Stable ids are
     * switched on here and paired with getItemId, which returns the position.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog,
                                   String isPurchased, VideoRecordListener videoRecordListener,
                                   PaidCourseRecordListener listener) {
        this.context = context;
        this.list = list;
        this.setHasStableIds(true);
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.videoRecordListener = videoRecordListener;
        this.listener = listener;
    }

    /**
     * This overload takes the two listeners in the opposite order and leaves isPurchased null, so
     * checkLocked treats the course as unpurchased.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog,
                                   PaidCourseRecordListener listener,
                                   VideoRecordListener videoRecordListener) {
        this.context = context;
        this.list = list;
        this.setHasStableIds(true);
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.listener = listener;
        this.videoRecordListener = videoRecordListener;
    }

    /**
     * This overload leaves both listeners and isPurchased null.
     */
    public PaidCourseRecordAdapter(Context context, List<AllRecordModel> list, Dialog dialog) {
        this.context = context;
        this.list = list;
        this.setHasStableIds(true);
        this.activity = (Activity) context;
        this.dialog = dialog;
    }

    /**
     * This overload starts with an empty list that the caller fills with addData, which suits
     * paged loading.
     */
    public PaidCourseRecordAdapter(Context context, Dialog dialog, String isPurchased,
                                   VideoRecordListener videoRecordListener,
                                   PaidCourseRecordListener listener) {
        this.context = context;
        this.list = new ArrayList<>();
        this.setHasStableIds(true);
        this.activity = (Activity) context;
        this.dialog = dialog;
        this.isPurchased = isPurchased;
        this.videoRecordListener = videoRecordListener;
        this.listener = listener;
    }

    /**
     * The checks run in a fixed order: a null row means loading, then material type PDF, then
     * QUIZ, then a scheduled date the helper reports as not yet passed, and anything else is a
     * recorded video. For example, a "VIDEO" row whose dateAndTime is still in the future becomes
     * ITEM_TYPE_VIDEO_UPCOMING.
     */
    @Override
    public int getItemViewType(int position) {
        // A non-null row must have a material type, because equalsIgnoreCase is called on it
        // directly.
        if(list.get(position) == null)
            return ITEM_TYPE_LOADING;
        else if(list.get(position).getMaterialType().equalsIgnoreCase("PDF"))
            return ITEM_TYPE_PDF;
        else if(list.get(position).getMaterialType().equalsIgnoreCase("QUIZ"))
            return ITEM_TYPE_QUIZ;
        else if(list.get(position).getDateAndTime() != null && !AppUtil.isDatePassedDifferentFormat(list.get(position).getDateAndTime()))
            return ITEM_TYPE_VIDEO_UPCOMING;
        else
            return ITEM_TYPE_VIDEO;
    }

    /**
     * Each type code must map to the holder class that onBindViewHolder casts to, or binding fails
     * with ClassCastException.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_PDF)
            return new PdfViewHolder(LayoutInflater.from(context).inflate(R.layout.pdf_row, parent, false));
        else if(viewType == ITEM_TYPE_QUIZ)
            return new QuizListHolder(LayoutInflater.from(context).inflate(R.layout.quiz_list_content, parent, false));
        else if(viewType == ITEM_TYPE_VIDEO_UPCOMING)
            return new UpComingViewHolder(LayoutInflater.from(context).inflate(R.layout.upcomingrow_timetable, parent, false));
        else if(viewType == ITEM_TYPE_LOADING)
            return new LoadingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false));
        else
            return new RecordedViewHolder(LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is computed again from the current row rather than taken from the holder, so
        // the casts below depend on the row not changing type between creating and binding the
        // holder.
        int viewType = getItemViewType(position);
        if(viewType == ITEM_TYPE_LOADING)
            bindLoading();
        else if(viewType == ITEM_TYPE_PDF)
            ((PdfViewHolder) holder).bindData(list.get(position));
        else if(viewType == ITEM_TYPE_QUIZ)
            ((QuizListHolder) holder).bindData(list.get(position));
        else if(viewType == ITEM_TYPE_VIDEO)
            ((RecordedViewHolder) holder).bindData(list.get(position));
        else if(viewType == ITEM_TYPE_VIDEO_UPCOMING)
            ((UpComingViewHolder) holder).bindData(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Placeholder rows need no data, so binding them does nothing.
     */
    private void bindLoading() {}

    /**
     * A row is locked only when the course is unpurchased (isPurchased null or "0") and the row's
     * free flag is "0". For example, isPurchased "0" with freeFlag "1" gives false, so free rows
     * stay open.
     */
    public boolean checkLocked(AllRecordModel model) {
        return (isPurchased == null || "0".equals(isPurchased)) && "0".equals(model.getFreeFlag());
    }

    /**
     * This is the routing for a recorded video, first match wins: any download qualities open the
     * picker; ytFlag 2 with a vimeo.com link and no usable download link goes to Vimeo; ytFlag 1
     * offers a choice of players; everything else streams directly.
     */
    private void clickVideo(AllRecordModel model) {
        Timber.e(model.toString());

        List<QualityModel> qualities = model.getDownload_links();
        if (qualities != null && !qualities.isEmpty())
            showQualitySelectionPopup(qualities, model);
        else if (model.getYtFlag() == 2 && model.getFileLink().contains("vimeo.com") && validateDownloadLink(model))
            vimeoVideo(model);
        else if (model.getYtFlag() == 1)
            showPopupToSelectPlayer(model);
        else
            directPlayer3(model);
    }

    /**
     * This opens the row's first PDF link in the in-app viewer, passing its save flag along.
     */
    private void openPDF(AllRecordModel model) {
        Intent pdfCategory = new Intent(context, PdfViewerActivity.class);
        pdfCategory.putExtra("url", model.getPdfLink());
        pdfCategory.putExtra("title", model.getTitle());
        pdfCategory.putExtra("save_flag", model.getSaveFlag());
        context.startActivity(pdfCategory);
    }

    private void openPDFFromVideo(AllRecordModel model) {
        Intent pdfCategory = new Intent(context, PdfViewerActivity.class);
        pdfCategory.putExtra("url", model.getPdfLink());
        pdfCategory.putExtra("title", model.getTitle());
        pdfCategory.putExtra("save_flag", model.getSaveFlag());
        context.startActivity(pdfCategory);
    }

    /**
     * This opens the second PDF link; it is used when only pdfLink2 is set, or by the second
     * button when both links are set.
     */
    private void openPDF2FromVideo(AllRecordModel model) {
        Intent pdfCategory = new Intent(context, PdfViewerActivity.class);
        pdfCategory.putExtra("url", model.getPdfLink2());
        pdfCategory.putExtra("title", model.getTitle());
        pdfCategory.putExtra("save_flag", model.getSaveFlag());
        context.startActivity(pdfCategory);
    }

    /**
     * This reports the view to the listener, then launches the streaming screen through
     * openPlayer3, which reports the view again.
     */
    private void directPlayer3(AllRecordModel model) {
        if(videoRecordListener != null)
            videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

        openPlayer3(model);
    }

    /**
     * The streaming screen gets both download links, the quiz id, and a thumbnail from
     * getThumbnailUrl, so it receives an empty string when no thumbnail can be found.
     */
    private void openPlayer3(AllRecordModel model) {
        if(videoRecordListener != null)
            videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url",model.getDownloadLink());
        intent.putExtra("id", model.getId());
        intent.putExtra("url2", model.getDownloadLink2());
        intent.putExtra("quizTitleId", model.getQuizTitleId());
        intent.putExtra("video", model.getDownloadLink());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(model));
        context.startActivity(intent);
    }

    /**
     * This relabels the shared player dialog as a resolution chooser with two buttons. The third
     * button is hidden, and both visible buttons open the same streaming screen.
     */
    private void buffPopupForPlayer3(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        TextView textView = dialog.findViewById(R.id.selectPlayer);
        Button b1 = dialog.findViewById(R.id.player1);
        Button b2 = dialog.findViewById(R.id.player2);
        Button b3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        b3.setVisibility(View.GONE);
        textView.setText(context.getResources().getString(R.string.select_resolution));
        b1.setText(context.getResources().getString(R.string.high_resolution));
        b2.setText(context.getResources().getString(R.string.low_resolution));

        b1.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(model);
        });

        b2.setOnClickListener(v -> {
            close.callOnClick();
            openPlayer3(model);
        });

        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * This loads the shared dialog with the quality layout and a button list built from the row's
     * download qualities. Each button calls back into qualityButtonOnClick with its QualityModel.
     */
    private void showQualitySelectionPopup(List<QualityModel> qualities, AllRecordModel model) {
        dialog.setContentView(qualityBinding.getRoot());
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        QualityButtonAdapter adapter = new QualityButtonAdapter(qualities, model, this);
        qualityBinding.qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityBinding.qualityButtonRecycler.setAdapter(adapter);

        qualityBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * This starts streaming at the chosen quality, then clicks the popup's close button so the
     * shared dialog is dismissed.
     */
    @Override
    public void qualityButtonOnClick(QualityModel quality, AllRecordModel model) {
        openStreaming(quality, model);
        qualityBinding.close.callOnClick();
    }

    /**
     * Live-video quality picks do not apply to recorded rows, so this overload does nothing.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel model) {}

    /**
     * This streams one chosen quality path as both url and video, with url2 empty, the in-player
     * quality list turned off, and the whole model passed as mainModel.
     */
    private void openStreaming(QualityModel quality, AllRecordModel model) {
        // The chosen quality is stored as JSON in the app preferences under CURRENT_QUALITY, and
        // it stays there until the next pick overwrites it.
        AppUtil.getAppPreferences(context).edit().putString("CURRENT_QUALITY", new Gson().toJson(quality)).apply();
        if (videoRecordListener != null)
            videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", quality.getPath());
        intent.putExtra("id", model.getId());
        intent.putExtra("url2", "");
        intent.putExtra("quizTitleId", model.getQuizTitleId());
        intent.putExtra("video", quality.getPath());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("youtube", getThumbnailUrl(model));
        intent.putExtra("showQualities", false);
        intent.putExtra("chat_status", model.getChatStatus());
        intent.putExtra("mainModel", model);
        context.startActivity(intent);
    }

    /**
     * This offers up to three players: a download-capable player, a YouTube player and the
     * streaming player. Each button reports the view, dismisses the dialog through the close
     * button, and then starts its activity.
     */
    private void showPopupToSelectPlayer(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Button b1 = dialog.findViewById(R.id.player1);
        Button b2 = dialog.findViewById(R.id.player2);
        Button b3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        // validateDownloadLink is true when neither download link can be used, so the
        // streaming-player button is hidden in that case.
        if (validateDownloadLink(model))
            b3.setVisibility(View.GONE);

        b1.setOnClickListener(v -> {
            if (videoRecordListener != null)
                videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

            Intent intent = new Intent(context, VideoDownloadActivity.class);
            intent.putExtra("quizTitleId", model.getQuizTitleId());
            intent.putExtra("courseId", model.getCourseId());
            intent.putExtra("url", model.getDownloadLink());
            intent.putExtra("id", model.getId());
            intent.putExtra("url2", model.getDownloadLink2());
            intent.putExtra("recordId", model.getId());
            intent.putExtra("youtube", model.getFileLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("save_flag", model.getSaveFlag());
            intent.putExtra("chat_status", model.getChatStatus());
            close.callOnClick();
            context.startActivity(intent);
        });

        b2.setOnClickListener(v -> {
            if (videoRecordListener != null)
                videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

            Intent intent = new Intent(context, CoreYoutubePlayer2Activity.class);
            intent.putExtra("quizTitleId", model.getQuizTitleId());
            intent.putExtra("url", model.getDownloadLink());
            intent.putExtra("id", model.getId());
            intent.putExtra("url2", model.getDownloadLink2());
            intent.putExtra("youtube", model.getFileLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("chat_status", model.getChatStatus());
            close.callOnClick();
            context.startActivity(intent);
        });

        b3.setOnClickListener(v -> {
            Timber.e(model.toString());
            if (videoRecordListener != null)
                videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

            Intent intent = new Intent(context, StreamingActivity.class);
            intent.putExtra("url", model.getDownloadLink());
            intent.putExtra("id", model.getId());
            intent.putExtra("url2", model.getDownloadLink2());
            intent.putExtra("quizTitleId", model.getQuizTitleId());
            intent.putExtra("video", model.getDownloadLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("youtube", getThumbnailUrl(model));
            intent.putExtra("chatID", model.getRecordingSchedule());
            intent.putExtra("chat_status", model.getChatStatus());
            close.callOnClick();
            context.startActivity(intent);
        });

        close.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * This offers a Vimeo player or the streaming player. When neither download link is usable, it
     * skips the dialog and opens Vimeo straight away.
     */
    private void showVimeoPlayerDialog(AllRecordModel model) {
        dialog.setContentView(R.layout.select_player_layout);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);
        Button b1 = dialog.findViewById(R.id.player1);
        Button b2 = dialog.findViewById(R.id.player2);
        Button b3 = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        b3.setVisibility(View.GONE);

        b1.setOnClickListener(v -> {
            dialog.dismiss();
            vimeoVideo(model);
        });

        b2.setOnClickListener(v -> {
            Timber.e(model.toString());
            if (videoRecordListener != null)
                videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

            Intent intent = new Intent(context, StreamingActivity.class);
            intent.putExtra("url", model.getDownloadLink());
            intent.putExtra("id", model.getId());
            intent.putExtra("url2", model.getDownloadLink2());
            intent.putExtra("quizTitleId", model.getQuizTitleId());
            intent.putExtra("video", model.getDownloadLink());
            intent.putExtra("title", model.getTitle());
            intent.putExtra("youtube", getThumbnailUrl(model));
            intent.putExtra("chatID", model.getRecordingSchedule());
            intent.putExtra("chat_status", model.getChatStatus());
            close.callOnClick();
            context.startActivity(intent);
        });

        close.setOnClickListener(v -> dialog.dismiss());
        if (validateDownloadLink(model))
            vimeoVideo(model);
        else
            dialog.show();
    }

    /**
     * Links containing "event" open in the in-app web view with rotation allowed. Any other link
     * is passed to the hosting context, which must implement VimeoListener or the cast throws
     * ClassCastException.
     */
    private void vimeoVideo(AllRecordModel model) {
        if (videoRecordListener != null)
            videoRecordListener.updateVideoView(model.getId(), model.getYtFlag());

        if (model.getFileLink().contains("event")) {
            Intent in = new Intent(activity, WebViewActivity.class);
            in.putExtra("url", model.getFileLink());
            in.putExtra("is_notification", false);
            in.putExtra("rotate", true);
            activity.startActivity(in);
        } else
            ((VimeoListener) context).fetchVimeoUrls(model);
    }

    /**
     * This returns true only when both download links are unusable; a link is unusable when it is
     * null, empty, "0" (ignoring case) or contains an apostrophe. For example, downloadLink "0"
     * with downloadLink2 null gives true, while a real first link gives false.
     */
    private boolean validateDownloadLink(AllRecordModel model) {
        return (model.getDownloadLink() == null || model.getDownloadLink().isEmpty() || model.getDownloadLink().equalsIgnoreCase("0") || model.getDownloadLink().contains("'"))
                && (model.getDownloadLink2() == null || model.getDownloadLink2().isEmpty() || model.getDownloadLink2().equalsIgnoreCase("0") || model.getDownloadLink2().contains("'"));
    }

    /**
     * A non-empty stored thumbnail wins. Otherwise the thumbnail is derived from fileLink, and an
     * empty string is returned if that derivation throws anything.
     */
    private String getThumbnailUrl(AllRecordModel model) {
        if (model.getThumbnail() != null && !model.getThumbnail().isEmpty())
            return model.getThumbnail();

        try {
            return Tools.GetYoutubeThumbnail(model.getFileLink());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * New rows are appended to the shared list and the whole list is redrawn. Call removeNullData
     * first so the placeholder does not end up in the middle.
     */
    public void addData(List<AllRecordModel> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * This empties the list, including any loading placeholder, and redraws.
     */
    public void clearData() {
        this.list.clear();
        notifyDataSetChanged();
    }

    /**
     * This appends a null row so a loading spinner shows at the end. For example, with 10 rows the
     * null lands at index 10, and that insertion is announced.
     */
    public void insertNullData() {
        list.add(null);
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * This assumes the last row is the null placeholder. With 11 rows it removes index 10, the
     * count drops to 10, and getItemCount() is then that same removed index.
     */
    public void removeNullData() {
        list.remove(getItemCount() - 1);
        notifyItemRemoved(getItemCount());
    }

    /**
     * The id equals the position, so a row's id changes whenever rows before it are added or
     * removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A quiz row shows its title and either a lock or an arrow icon. A click on an unlocked quiz
     * asks the listener to open it by quiz title id.
     */
    class QuizListHolder extends RecyclerView.ViewHolder {

        public TextView quiz_title, quiz_question_count, attempt, attempt_count;
        public ImageView quiz_Image, quizAttemptImage;


        public QuizListHolder(@NonNull View itemView) {
            super(itemView);
            quiz_Image = itemView.findViewById(R.id.quiz_image);
            quizAttemptImage = itemView.findViewById(R.id.quiz_attempt2);
            quiz_title = itemView.findViewById(R.id.quiz_title);
            quiz_question_count = itemView.findViewById(R.id.quiz_question_count);
            attempt = itemView.findViewById(R.id.quiz_attempt);
            attempt_count = itemView.findViewById(R.id.attempt_count);
        }

        public void bindData(AllRecordModel model) {
            quiz_title.setText(model.getTitle());
            // The icon follows checkLocked: a lock for an unpurchased paid quiz, an arrow
            // otherwise.
            quizAttemptImage.setBackground(checkLocked(model) ? activity.getResources().getDrawable(R.drawable.ic_lock_white) : activity.getResources().getDrawable(R.drawable.ic_icons8_right_arrow));
            itemView.setOnClickListener((view) -> {
                if(checkLocked(model))
                    Toast.makeText(context, "You have to purchase the course to attempt this quiz", Toast.LENGTH_SHORT).show();
                else
                    listener.getVideoQuiz(model.getQuizTitleId());
            });
        }
    }

    /**
     * A PDF row is dimmed to 0.8 alpha with a lock icon when checkLocked is true, and shown at
     * full opacity otherwise.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder {

        private final PdfRowBinding binding;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = PdfRowBinding.bind(itemView);
        }

        public void bindData(AllRecordModel model) {
            if(checkLocked(model)) {
                binding.layout.setAlpha(0.8f);
                binding.lock.setVisibility(View.VISIBLE);
            } else {
                binding.layout.setAlpha(1f);
                binding.lock.setVisibility(View.GONE);
            }

            binding.name.setText(model.getTitle());

            binding.infoButton.setOnClickListener((view) -> {
                if(checkLocked(model))
                    Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                else
                    openPDF(model);
            });

            // A click on the row forwards to the info button, so both share one purchase check.
            binding.getRoot().setOnClickListener((view) -> binding.infoButton.callOnClick());
        }
    }

    /**
     * A recorded-video row wires the row and play button to clickVideo and sets up the quiz and
     * PDF buttons. It also adjusts its layout weights on small screens.
     */
    class RecordedViewHolder extends RecyclerView.ViewHolder {

        private final AllrecordsrowBinding binding;

        public RecordedViewHolder(View itemView) {
            super(itemView);
            binding = AllrecordsrowBinding.bind(itemView);
        }

        public void bindData(AllRecordModel model) {
            if(checkLocked(model)) {
                binding.layout.setAlpha(0.8f);
                binding.lock.setVisibility(View.VISIBLE);
            } else {
                binding.layout.setAlpha(1f);
                binding.lock.setVisibility(View.GONE);
            }

            // Re-inflating here replaces the shared qualityBinding, so the next quality popup uses
            // this fresh layout.
            qualityBinding = SelectQualityLayoutBinding.inflate(LayoutInflater.from(context));

            binding.youtubeliveTitle.setText(model.getTitle());
            Tools.displayImageOriginal(context, binding.icon, getThumbnailUrl(model));

            // A row click checks the live status first, so a video still processing shows the
            // processing message even when it is locked. After that, a purchased course plays, and
            // an unpurchased one plays only if the free flag is not "0".
            binding.layout.setOnClickListener(v -> {
                Timber.e("onClick: %s", model.toString());

                if ("0".equals(model.getLiveStatus()))
                    Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                else if (isPurchased != null && !isPurchased.equals("0"))
                    clickVideo(model);
                else {
                    if(model.getFreeFlag().equals("0"))
                        Toast.makeText(context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                    else
                        clickVideo(model);
                }
            });

            // The play button checks the lock before the live status, the reverse of the row
            // click, so a locked processing video shows the purchase message here.
            binding.youtubevideobutton.setOnClickListener(view -> {
                if (checkLocked(model))
                    Toast.makeText(context, "You have to purchase the course to view this video", Toast.LENGTH_SHORT).show();
                else {
                    if ("0".equals(model.getLiveStatus()))
                        Toast.makeText(context, context.getResources().getString(R.string.processing_video_message), Toast.LENGTH_SHORT).show();
                    else
                        clickVideo(model);
                }
            });

            binding.attemptQuiz.setOnClickListener((e) -> listener.getVideoQuiz(model.getQuizTitleId()));

            // The two PDF buttons follow the two links. With neither link both are hidden; with
            // one link only the first button shows and opens whichever link exists; with both,
            // each button opens its own link.
            if (AppUtil.isNullOrEmpty(model.getPdfLink()) && AppUtil.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.GONE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
            } else if (!AppUtil.isNullOrEmpty(model.getPdfLink()) && AppUtil.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
                binding.viewpdfbutton.setOnClickListener(view -> {
                    if(checkLocked(model))
                        Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    else
                        openPDFFromVideo(model);
                });
            } else if (AppUtil.isNullOrEmpty(model.getPdfLink()) && !AppUtil.isNullOrEmpty(model.getPdfLink2())) {
                // When only the second link is set, the first button is still the one shown, and
                // it opens pdfLink2.
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.GONE);
                binding.viewpdfbutton.setOnClickListener(view -> {
                    if(checkLocked(model))
                        Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    else
                        openPDF2FromVideo(model);
                });
            } else if (!AppUtil.isNullOrEmpty(model.getPdfLink()) && !AppUtil.isNullOrEmpty(model.getPdfLink2())) {
                binding.viewpdfbutton.setVisibility(View.VISIBLE);
                binding.viewpdfbutton2.setVisibility(View.VISIBLE);
                binding.viewpdfbutton.setOnClickListener(view -> {
                    if(checkLocked(model))
                        Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    else
                        openPDFFromVideo(model);
                });
                binding.viewpdfbutton2.setOnClickListener(view -> {
                    if(checkLocked(model))
                        Toast.makeText(context, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    else
                        openPDF2FromVideo(model);
                });
            }

            // The quiz title id must be numeric text, since parseInt throws NumberFormatException
            // otherwise. The quiz button shows only for ids above zero.
            if (Integer.parseInt(model.getQuizTitleId()) > 0)
                binding.attemptQuiz.setVisibility(View.VISIBLE);
            else
                binding.attemptQuiz.setVisibility(View.GONE);

            // On screens of 4.5 inches or less the row takes weight 7 and the data block weight 4,
            // with 5-pixel padding. Larger screens keep the layout's own values.
            if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 7f);
                binding.layout.setLayoutParams(param);
                LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
                        0,
                        LinearLayout.LayoutParams.WRAP_CONTENT, 4f);
                binding.dataLayout.setLayoutParams(param2);
                binding.layout.setPadding(5, 5, 5, 5);
            }
        }
    }

    /**
     * A scheduled-video row shows its title, thumbnail and start time. Its watch button only shows
     * a not-live message, because the video cannot be played yet.
     */
    class UpComingViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnailimage;
        private LinearLayout watchbutton;
        private TextView upcomingtext;
        LinearLayout mainlayout;
        private TextView titleLabel;

        public UpComingViewHolder(View view) {
            super(view);
            titleLabel = view.findViewById(R.id.youtubelive_title);
            upcomingtext = view.findViewById(R.id.upcomingtext);
            thumbnailimage = view.findViewById(R.id.icon);
            watchbutton = view.findViewById(R.id.youtubevideobutton);
            mainlayout = view.findViewById(R.id.mainlayout);
        }

        public void bindData(AllRecordModel model, int position) {
            titleLabel.setText(model.getTitle());
            Tools.displayImageOriginal(context, thumbnailimage, getThumbnailUrl(model));
            upcomingtext.setText(String.format("%s %s", activity.getResources().getString(R.string.live_at), model.getDateAndTime()));
            watchbutton.setOnClickListener(view -> Toast.makeText(context, activity.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show());
            // The row backgrounds alternate by position: even positions such as 0 and 2 are white,
            // and odd ones are grey.
            if (position % 2 == 0)
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.white));
            else
                mainlayout.setBackgroundColor(context.getResources().getColor(R.color.background_list_grey));
        }
    }

    /**
     * This holder is for the null placeholder row; it keeps no views and binds nothing.
     */
    private static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The host implements this to open a quiz by its title id, and both quiz rows and the quiz
     * button on recorded rows call it.
     */
    public interface PaidCourseRecordListener {
        void getVideoQuiz(String quiz_id);
    }
}
