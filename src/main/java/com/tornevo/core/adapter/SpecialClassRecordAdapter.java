/*
 * Shows a list of class recordings where each row is either a PDF entry or a video entry, with the
 * row layout chosen from the item's material type. PDF rows, and any notes attached to video rows,
 * open PdfViewerActivity with the link, title and save flag. Tapping a video row goes through
 * clickVideo. If the item has per-quality download links, a quality picker is built inside the
 * shared Dialog, and the chosen quality comes back through qualityButtonOnClick, which starts
 * StreamingActivity. Otherwise StreamingActivity starts at once with the item's own links. Quiz
 * taps are handed to the PaidCourseRecordListener supplied by the host.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class SpecialClassRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements QualityButtonAdapter.QualityButtonListener {
    /**
     * View type codes returned by getItemViewType and checked again in onCreateViewHolder and
     * onBindViewHolder to pick the holder class.
     */
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    private Context context;
    private List<LiveVideoModel> list;
    private String isPurchased;
    private PaidCourseRecordListener listener;
    private Activity activity;
    /**
     * Dialog supplied by the caller and shared by all rows; showQualitySelectionPopup replaces its
     * content view each time it runs.
     */
    private Dialog dialog;
    /**
     * Close button of the quality popup, assigned only in showQualitySelectionPopup;
     * qualityButtonOnClick clicks it to dismiss the dialog, so it relies on the popup having been
     * shown first.
     */
    private ImageView close;

    public SpecialClassRecordAdapter(Context context, List<LiveVideoModel> list, Dialog dialog, PaidCourseRecordListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        // With stable ids on, RecyclerView asks getItemId for each row, and here the id is the row
        // position itself.
        setHasStableIds(true);
        // The context must be an Activity, since this cast always runs and the activity is later
        // used to measure the screen size in MyNormalViewHolder.
        this.activity = (Activity) context;
        this.dialog = dialog;
    }

    @Override
    public int getItemViewType(int position) {
        // The match ignores case, so "pdf" or "Pdf" also gives a PDF row; any other value,
        // including an empty one, gives a video row.
        if(list.get(position).getMaterialType().equalsIgnoreCase("PDF")) {
            return ITEM_TYPE_PDF;
        }else {
            return ITEM_TYPE_VIDEO;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_TYPE_PDF) {
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row,parent,false));
        }else {
            return new MyNormalViewHolder(LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the same item, so the cast below matches the holder class
        // that onCreateViewHolder built for that type.
        int type = getItemViewType(position);
        if(type == ITEM_TYPE_PDF) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
          pdfViewHolder.bindData(list.get(position));
        }else if (type == ITEM_TYPE_VIDEO) {
            MyNormalViewHolder myViewHolder = (MyNormalViewHolder) holder;
            myViewHolder.bindData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void clickVideo(LiveVideoModel liveVideoModel) {
        // A non-empty quality list decides the path: with qualities the user picks one in the
        // popup, and without them the player opens directly.
        List<QualityModel> qualityModelList = liveVideoModel.getDownloadLinks();
        if (qualityModelList != null && !qualityModelList.isEmpty()) {
            showQualitySelectionPopup(qualityModelList, liveVideoModel);
        } else {
            openPlayer3(liveVideoModel);
        }
    }

    private void showQualitySelectionPopup(List<QualityModel> qualityModelList, LiveVideoModel liveVideoModel) {
        // Setting the content view on each call rebuilds the popup views, so the close field and
        // the quality list always belong to the item just tapped.
        dialog.setContentView(R.layout.select_quality_layout);
        ImageView cross;
        RecyclerView qualityButtonRecycler = dialog.findViewById(R.id.qualityButtonRecycler);
        cross = dialog.findViewById(R.id.close);
        close = cross;
        Window window = dialog.getWindow();
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Passing this adapter as the listener routes the picked quality back to
        // qualityButtonOnClick together with the same LiveVideoModel.
        QualityButtonAdapter adapter = new QualityButtonAdapter(qualityModelList, liveVideoModel, this);
        qualityButtonRecycler.setLayoutManager(new LinearLayoutManager(context));
        qualityButtonRecycler.setAdapter(adapter);
        cross.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Overload of the quality listener for AllRecordModel items; its body is empty, so such clicks
     * start nothing here.
     */
    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, AllRecordModel liveVideoModel) {

    }

    @Override
    public void qualityButtonOnClick(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        // The stream is started first, and the close click then runs the dismiss listener set in
        // showQualitySelectionPopup.
        openStreaming(qualityModel, liveVideoModel);
        close.callOnClick();
    }

    private void openStreaming(QualityModel qualityModel, LiveVideoModel liveVideoModel) {
        // The chosen quality's path goes in both url and video, with url2 empty and showQualities
        // false; the thumbnail comes from getThumbnailUrl, and quiz and chat data go with it.
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", qualityModel.getPath());
        intent.putExtra("url2", "");
        intent.putExtra("id", liveVideoModel.getId());
        intent.putExtra("quizTitleId", liveVideoModel.getQuizTitleId());
        intent.putExtra("video", qualityModel.getPath());
        intent.putExtra("title", liveVideoModel.getTitle());//video name
        intent.putExtra("youtube", getThumbnailUrl(liveVideoModel));
        intent.putExtra("showQualities", false);
        intent.putExtra("chat_status", liveVideoModel.getChatStatus());
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        context.startActivity(intent);
    }

    private void openPlayer3(LiveVideoModel liveVideoModel) {
        // Path used when there are no quality links: the item's own primary and secondary download
        // links are sent, and the stored thumbnail is passed as is, without the YouTube fallback
        // used in openStreaming.
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url", liveVideoModel.getDownloadLink());
        intent.putExtra("id", liveVideoModel.getId());
        intent.putExtra("url2", liveVideoModel.getDownloadLink2());
        intent.putExtra("video", liveVideoModel.getDownloadLink());
        intent.putExtra("title", liveVideoModel.getTitle());//video name
        intent.putExtra("specialClass", true);
        intent.putExtra("specialCourseModel", liveVideoModel.getSpecialCourse());
        intent.putExtra("youtube", liveVideoModel.getThumbnail());
        context.startActivity(intent);
    }

    private String getThumbnailUrl(LiveVideoModel liveVideoModel) {
        // Uses the stored thumbnail when it is non-empty. Otherwise it derives one from the file
        // link through Tools.GetYoutubeThumbnail, and if that throws, the empty string is
        // returned.
        String thumbnail = "";
        if(liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
            thumbnail = liveVideoModel.getThumbnail();
        }else {
            try{
                thumbnail = Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink());
            }catch (Exception e) {

            }
        }

        return thumbnail;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when items are inserted or removed before a
        // row.
        return position;
    }

    class PdfViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel;
        private LinearLayout watchbutton;
        private LinearLayout background;
        private ImageView lock;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            titleLabel = (TextView) itemView.findViewById(R.id.name);
            watchbutton = (LinearLayout) itemView.findViewById(R.id.info_button);
            background = (LinearLayout) itemView.findViewById(R.id.layout);
            lock = itemView.findViewById(R.id.lock);
        }

        public void bindData(LiveVideoModel liveVideoModel) {
            titleLabel.setText(liveVideoModel.getTitle());
            // The lambda captures this item, and each bind replaces the listener, so a recycled
            // holder opens the PDF of its current item.
            watchbutton.setOnClickListener(view -> {
                Intent intent = new Intent(context, PdfViewerActivity.class);
                intent.putExtra("url", liveVideoModel.getPdfLink());
                intent.putExtra("title", liveVideoModel.getTitle());
                intent.putExtra("save_flag",liveVideoModel.getSaveFlag());
                context.startActivity(intent);
            });
        }
    }

  class MyNormalViewHolder extends RecyclerView.ViewHolder {
    private TextView viewpdf, viewpdf2;
    private TextView titleLabel;
    private TextView descriptionLabel;
    private TextView attemptQuiz;
    private LinearLayout layout;
    ImageView thumbnailimage;
    private LinearLayout watchbutton;
    private LinearLayout dataLayout;
    private ImageView lock;

    public MyNormalViewHolder(@NonNull View itemView) {
      super(itemView);
      thumbnailimage = (ImageView) itemView.findViewById(R.id.icon);
      titleLabel = (TextView) itemView.findViewById(R.id.youtubelive_title);
      lock = (ImageView) itemView.findViewById(R.id.lock);
      descriptionLabel = (TextView) itemView.findViewById(R.id.youtubelive_examName);
      watchbutton = (LinearLayout) itemView.findViewById(R.id.youtubevideobutton);
      dataLayout = itemView.findViewById(R.id.data_layout);
      viewpdf = (TextView) itemView.findViewById(R.id.viewpdfbutton);
      viewpdf2 = (TextView) itemView.findViewById(R.id.viewpdfbutton2);
      layout = itemView.findViewById(R.id.layout);
      attemptQuiz = itemView.findViewById(R.id.attemptQuiz);
    }

        public void bindData(LiveVideoModel liveVideoModel) {
            titleLabel.setText(liveVideoModel.getTitle());
            String thumb = "";
            // Same thumbnail choice as getThumbnailUrl; when the YouTube lookup throws, no image
            // is loaded into the view.
            if (liveVideoModel.getThumbnail() != null && !liveVideoModel.getThumbnail().isEmpty()) {
                thumb = liveVideoModel.getThumbnail();
                Tools.displayImageOriginal(context, thumbnailimage, thumb);
            }else {
                try {
                    thumb = Tools.GetYoutubeThumbnail(liveVideoModel.getFileLink());
                    Tools.displayImageOriginal(context, thumbnailimage, thumb);
                }catch (Exception e) {

                }
            }
            // Both the row and the watch button go through clickVideo, so either one chooses
            // between the quality popup and direct playback.
            layout.setOnClickListener(view -> clickVideo(liveVideoModel));
            watchbutton.setOnClickListener(view -> clickVideo(liveVideoModel));
            attemptQuiz.setOnClickListener(view -> {
                // Quiz taps are not handled here; the host receives the quiz title id through
                // PaidCourseRecordListener.
                listener.getVideoQuiz(liveVideoModel.getQuizTitleId());
            });

            // Four cases over the two PDF links, with null and empty treated alike by
            // AppUtil.isNullOrEmpty. Neither set hides both buttons. Only the second set shows the
            // first button pointing at the second link. Only the first set shows the first button.
            // Both set shows both buttons, each with its own link.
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

            // The quiz button shows only when the quiz title id parses to a positive integer, e.g.
            // "12" shows it and "0" hides it; parseInt requires the id to be a numeric string.
            if (Integer.parseInt(liveVideoModel.getQuizTitleId()) > 0) {
                attemptQuiz.setVisibility(View.VISIBLE);
            } else {
                attemptQuiz.setVisibility(View.GONE);
            }

            // On screens of 4.5 inches or less, the row and the data area get weights of 7 and 4
            // and a padding of 5 pixels; larger screens keep the layout file's parameters.
            if (AppUtil.getScreenSizeInches(activity) <= 4.5) {
                LinearLayout.LayoutParams mp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                        , 7);
                layout.setLayoutParams(mp);

                LinearLayout.LayoutParams mp2 = new LinearLayout.LayoutParams(0,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                        , 4);
                dataLayout.setLayoutParams(mp2);
                layout.setPadding(5, 5, 5, 5);
            }
        }
    }

    /**
     * Implemented by the host to receive quiz requests, identified by quiz title id, from video
     * rows.
     */
    public interface PaidCourseRecordListener {
        void getVideoQuiz(String quizTitleId);
    }
}
