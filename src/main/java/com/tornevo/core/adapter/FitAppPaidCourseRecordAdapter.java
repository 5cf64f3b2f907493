/*
 * Shows a course's records as rows, using a PDF row or a video row for each item based on its
 * material type, and turns taps into launches of viewer or player activities with the item's
 * fields passed as intent extras. PDF rows open the PDF viewer on the file link. Video rows load a
 * thumbnail, may show a PDF button, and on tap either open the streaming screen directly or, when
 * the item's YT flag is 1, fill the dialog handed to the constructor with a choice of players.
 * That one dialog is reused for every popup, so its content is replaced each time it is shown.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.db.sqlite.TinyDb;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.LoginManager;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class FitAppPaidCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AllRecordModel> list;
    private Context context;
    LoginManager loginManager;
    private Activity activity;
    TinyDb tinyDb;
    SQLiteDatabase db;
    private Dialog dialog;
    private static final String TAG = "AllRecordAdapter";
    public static final int ITEM_TYPE_PDF = 0;
    public static final int ITEM_TYPE_VIDEO = 1;

    /**
     * The context must be an Activity because it is cast below, so passing an application or
     * service context throws ClassCastException. Stable ids are enabled, and getItemId supplies
     * the adapter position as the id.
     */
    public FitAppPaidCourseRecordAdapter(Context ctx, List<AllRecordModel> list, Dialog dialog) {
        this.context = ctx;
        this.list = list;
        setHasStableIds(true);
        this.tinyDb=new TinyDb(context);
        this.db=tinyDb.getWritableDatabase();
        this.activity = (Activity)ctx;
        this.dialog = dialog;
    }

    @Override
    public int getItemViewType(int position) {
        AllRecordModel currentItem = list.get(position);
        // The comparison ignores case, so "PDF" and "pdf" both give a PDF row, while any other
        // value, including an empty string, gives a video row. getMaterialType must not return
        // null here.
        if (currentItem.getMaterialType().equalsIgnoreCase("PDF")) {
            return ITEM_TYPE_PDF;
        } else {
            return ITEM_TYPE_VIDEO;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PDF) {
            // The PDF row is inflated with the parent's context and the video row with the
            // adapter's context. Neither is attached to the parent, because RecyclerView attaches
            // the rows itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
            return new PdfViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.allrecordsrow, parent, false);
            return new MyNormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        loginManager = new LoginManager(context);
        // The type is computed again from the item, not read from the holder. The casts below rely
        // on the item still having the type its holder was created for.
        int viewType = getItemViewType(position);

        if (viewType == ITEM_TYPE_PDF) {
            PdfViewHolder pdfViewHolder = (PdfViewHolder) holder;
            pdfViewHolder.bindData(list.get(position));
        } else if (viewType == ITEM_TYPE_VIDEO) {
            MyNormalViewHolder normalViewHolder = (MyNormalViewHolder) holder;
            normalViewHolder.bindData(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class PdfViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel;
        private LinearLayout watchbutton;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            titleLabel = itemView.findViewById(R.id.name);
            watchbutton = itemView.findViewById(R.id.info_button);
        }

        public void bindData(AllRecordModel quizCurrent) {
            Log.e(TAG, quizCurrent.toString());
            titleLabel.setText(quizCurrent.getTitle());
            // The listener is replaced on every bind, so a recycled row opens the link of the item
            // bound to it now and not the previous one.
            watchbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, PdfViewerActivity.class);
                    intent.putExtra("url", quizCurrent.getFileLink());
                    intent.putExtra("title", quizCurrent.getTitle());
                    intent.putExtra("save_flag", quizCurrent.getSaveFlag());
                    context.startActivity(intent);
                }
            });
        }
    }

    class MyNormalViewHolder extends RecyclerView.ViewHolder {
        private ImageView thumbnailimage;
        private TextView titleLabel;
        private TextView descriptionLabel;
        private LinearLayout watchbutton;
        private LinearLayout dataLayout;
        private TextView viewpdf;
        private LinearLayout layout;
        private TextView attmeptQuiz;

        public MyNormalViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnailimage = itemView.findViewById(R.id.icon);
            titleLabel = itemView.findViewById(R.id.youtubelive_title);
            descriptionLabel = itemView.findViewById(R.id.youtubelive_examName);
            watchbutton = itemView.findViewById(R.id.youtubevideobutton);
            dataLayout = itemView.findViewById(R.id.data_layout);
            viewpdf = itemView.findViewById(R.id.viewpdfbutton);
            layout = (LinearLayout)itemView.findViewById(R.id.layout);
            attmeptQuiz = itemView.findViewById(R.id.attemptQuiz);
            // The quiz button is hidden once, when the holder is created, and this holder never
            // shows it again.
            attmeptQuiz.setVisibility(View.GONE);
        }

        public void bindData(AllRecordModel quizCurrent) {
            Log.e(TAG, quizCurrent.toString());
            titleLabel.setText(quizCurrent.getTitle());
            // When the item has no thumbnail URL, a YouTube thumbnail is derived from the file
            // link. Any exception from that step or from loading is swallowed, and the image view
            // is left as it was.
            if (quizCurrent.getThumbnail() != null && !quizCurrent.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(context, thumbnailimage, quizCurrent.getThumbnail());
            } else {
                try {
                    Tools.displayImageOriginal(context, thumbnailimage, Tools.GetYoutubeThumbnail(quizCurrent.getFileLink()));
                } catch (Exception ignored) {
                }
            }
            // The watch button and the whole row layout make the same choice: a YT flag of 1 opens
            // the player picker, and any other value, for example 0, opens StreamingActivity
            // through openPlayer3.
            watchbutton.setOnClickListener((view) -> {
                Log.e(TAG, "onClick: " + quizCurrent.toString());
                Log.e(TAG, "YT Flag: " + quizCurrent.getYtFlag());

                if (quizCurrent.getYtFlag() == 1) {
                    showPopupToSelectPlayer(quizCurrent);
                } else {
                    openPlayer3(quizCurrent);
                }
            });

            layout.setOnClickListener((view) ->{
                Log.e(TAG, "onClick: " + quizCurrent.toString());
                Timber.e("YT Flag: " + quizCurrent.getYtFlag());
                if(quizCurrent.getYtFlag() == 1) {
               showPopupToSelectPlayer(quizCurrent);
                }
                else {
                    openPlayer3(quizCurrent);
                }
            });
            // The PDF button is shown only for a link that is non-null, not "0" in any case, and
            // non-empty. The null check comes first so the string calls after it cannot throw. For
            // example, "0" or "" hides the button.
            if (quizCurrent.getPdfLink() != null && !quizCurrent.getPdfLink().equalsIgnoreCase("0") && !quizCurrent.getPdfLink().isEmpty()) {
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, PdfViewerActivity.class);
                        intent.putExtra("url", quizCurrent.getPdfLink());
                        intent.putExtra("title", quizCurrent.getTitle());
                        intent.putExtra("save_flag", quizCurrent.getSaveFlag());
                        context.startActivity(intent);
                    }
                });
            } else {
                viewpdf.setVisibility(View.GONE);
            }
            // On screens of 4.5 inches or less, the row layout gets weight 7, and the data layout
            // gets zero width with weight 4, so its width comes from the weight. Padding is 5 px
            // on each side. Larger screens keep the params from the XML.
            double screenInches = AppUtil.getScreenSizeInches(activity);
            if (screenInches <= 4.5) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 7);
                layout.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 4);
                dataLayout.setLayoutParams(layoutParams1);
                layout.setPadding(5, 5, 5, 5);
            }
        }
    }



    /**
     * Opens the streaming screen without a picker. The first download link goes under both "url"
     * and "video" and the second under "url2". Here "youtube" carries the thumbnail URL, while the
     * popup's buttons send the file link under that key.
     */
    private void openPlayer3(AllRecordModel quizCurrent) {
        Log.e(TAG, "openPlayer3: " + quizCurrent.toString());
        Intent intent = new Intent(context, StreamingActivity.class);
        intent.putExtra("url",quizCurrent.getDownloadLink());
        intent.putExtra("id",quizCurrent.getId());
        intent.putExtra("url2",quizCurrent.getDownloadLink2());
        intent.putExtra("video",quizCurrent.getDownloadLink());
        intent.putExtra("title",quizCurrent.getTitle());
        intent.putExtra("youtube",quizCurrent.getThumbnail());
        intent.putExtra("chat_status", quizCurrent.getChatStatus());
        context.startActivity(intent);
    }

    private void showPopupToSelectPlayer(AllRecordModel quizCurrent) {

        // Setting the content view again inflates a new layout each time. Every findViewById below
        // then returns fresh views, and listeners from an earlier popup are dropped with the old
        // views.
        dialog.setContentView(R.layout.select_player_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // The local names cross the ids. player2Btn is bound to R.id.player1 and opens
        // VideoDownloadActivity, and player1Btn is bound to R.id.player2 and opens
        // CoreYoutubePlayer2Activity.
        Button player2Btn = dialog.findViewById(R.id.player1);
        Button player1Btn = dialog.findViewById(R.id.player2);
        Button player3Btn = dialog.findViewById(R.id.player3);
        ImageView close = dialog.findViewById(R.id.close);

        // The streaming option is hidden when the download link is null, empty, "0" in any case,
        // or contains a single quote. Because the view comes from a newly inflated layout, it
        // starts visible on every call.
        if (quizCurrent.getDownloadLink() == null || quizCurrent.getDownloadLink().isEmpty() ||
                quizCurrent.getDownloadLink().equalsIgnoreCase("0") || quizCurrent.getDownloadLink().contains("\'")) {
            player3Btn.setVisibility(View.GONE);
        }

        player2Btn.setOnClickListener(v -> {
            Intent intent = new Intent(context, VideoDownloadActivity.class);
            intent.putExtra("quizTitleId", quizCurrent.getQuizTitleId());
            intent.putExtra("id", quizCurrent.getId());
            intent.putExtra("courseId", quizCurrent.getCourseId());
            // The "url" extra holds the download link unless it is null or contains a single
            // quote, in which case it holds an empty string. For example, "a'b" gives "", and ""
            // stays "".
            intent.putExtra("url", (quizCurrent.getDownloadLink() != null && !quizCurrent.getDownloadLink().contains("\'")) ? quizCurrent.getDownloadLink() : "");
            intent.putExtra("recordId", quizCurrent.getId());
            intent.putExtra("youtube", quizCurrent.getFileLink());
            intent.putExtra("title", quizCurrent.getTitle());
            intent.putExtra("save_flag", quizCurrent.getSaveFlag());
            intent.putExtra("chat_status", quizCurrent.getChatStatus());
            // callOnClick runs the close listener set further down, so the dialog is dismissed
            // before the activity starts. That listener is always in place by the time a button
            // can be tapped, because show() is called last.
            close.callOnClick();
            context.startActivity(intent);
        });

        player1Btn.setOnClickListener(v -> {
            Timber.e("Link %s", quizCurrent.toString());
            Intent intent1 = new Intent(context, CoreYoutubePlayer2Activity.class);
            intent1.putExtra("id", quizCurrent.getId());
            intent1.putExtra("quizTitleId", quizCurrent.getQuizTitleId());
            intent1.putExtra("url", (quizCurrent.getDownloadLink() != null && !quizCurrent.getDownloadLink().contains("\'")) ? quizCurrent.getDownloadLink() : "");
            intent1.putExtra("youtube", quizCurrent.getFileLink());
            intent1.putExtra("title", quizCurrent.getTitle());
            intent1.putExtra("chat_status", quizCurrent.getChatStatus());
            close.callOnClick();
            context.startActivity(intent1);
        });

        player3Btn.setOnClickListener(v -> {
            Intent intent2 = new Intent(context, StreamingActivity.class);
            intent2.putExtra("url", (quizCurrent.getDownloadLink() != null && !quizCurrent.getDownloadLink().contains("\'")) ? quizCurrent.getDownloadLink() : "");
            intent2.putExtra("video", quizCurrent.getDownloadLink());
            intent2.putExtra("id", quizCurrent.getId());
            intent2.putExtra("title", quizCurrent.getTitle());
            intent2.putExtra("youtube", quizCurrent.getFileLink());
            intent2.putExtra("chat_status", quizCurrent.getChatStatus());
            close.callOnClick();
            context.startActivity(intent2);
        });

        close.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Ids are positions, so an item's id changes when rows are inserted or removed before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
