/*
 * Shows recorded-class items in a RecyclerView as either a PDF row or a video row, and starts the
 * matching viewer activity on a tap. getItemViewType picks the row kind from the item's material
 * type, and onCreateViewHolder inflates the layout for that kind. onBindViewHolder casts the
 * holder back and calls its bindData to fill the views and attach click handlers. A video tap goes
 * to a Vimeo path, a YouTube player or a streaming player, depending on the links the item holds.
 * A video row can also open up to two attached PDFs, and every holder uses the shared activity
 * field to start intents and load images.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayerActivity;
import com.tornevo.core.listener.VimeoFreeRecordListener;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class FreeCourseRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds returned by getItemViewType; onCreateViewHolder and onBindViewHolder switch on
     * these same two values.
     */
    public static final int ITEM_TYPE_PDF= 0 ;
    public static final int ITEM_TYPE_VIDEO= 1 ;
    private Activity activity;
    private List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList;
    /**
     * Stays null when the two-argument constructor is used, and a null listener turns off the
     * Vimeo branch in the video click handler.
     */
    private VimeoFreeRecordListener vimeoFreeRecordListener;

    public FreeCourseRecordAdapter(Activity activity,List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList){
        this.activity = activity;
        this.allRecordYoutubeClassModelList = allRecordYoutubeClassModelList;
    }

    public FreeCourseRecordAdapter(Activity activity, List<AllRecordYoutubeClassModel> allRecordYoutubeClassModelList, VimeoFreeRecordListener vimeoFreeRecordListener) {
        this.activity = activity;
        this.allRecordYoutubeClassModelList = allRecordYoutubeClassModelList;
        this.vimeoFreeRecordListener = vimeoFreeRecordListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Matching ignores case, so "pdf" or "Pdf" also gives a PDF row, while any other value,
        // such as "video", gives a video row. The material type must be non-null or this call
        // throws.
        if(allRecordYoutubeClassModelList.get(position).getMaterial_type().equalsIgnoreCase("PDF"))
            return ITEM_TYPE_PDF;
        else
            return ITEM_TYPE_VIDEO;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType==ITEM_TYPE_PDF){
            return new PdfViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false));
        }
        return new MyNormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AllRecordYoutubeClassModel allRecordYoutubeClassModel = allRecordYoutubeClassModelList.get(position);

        // The type is worked out again from the same position the holder was created for, so each
        // cast below matches the holder class that onCreateViewHolder built for that type.
        int viewType = getItemViewType(position);

        switch(viewType){
            case ITEM_TYPE_PDF:((PdfViewHolder)holder).bindData( allRecordYoutubeClassModelList.get(position));
                break;
            case ITEM_TYPE_VIDEO:((MyNormalViewHolder)holder).bindData( allRecordYoutubeClassModelList.get(position));
                break;
        }

    }

    @Override
    public int getItemCount() {
        return allRecordYoutubeClassModelList.size();
    }

    /**
     * PDF row: shows only the title, and opens the item's file link in PdfViewerActivity when the
     * info button is tapped.
     */
    class PdfViewHolder extends RecyclerView.ViewHolder{

        private TextView titleLabel,descriptionLabel;
        private LinearLayout watchbutton;
        private ImageView thumbnailimage;

        public PdfViewHolder(@NonNull View itemView) {
            super(itemView);
            titleLabel =(TextView)itemView.findViewById(R.id.name);
            thumbnailimage =(ImageView)itemView.findViewById(R.id.icon);
            watchbutton =(LinearLayout)itemView.findViewById(R.id.info_button);
        }

        public void bindData(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {

            titleLabel.setText(allRecordYoutubeClassModel.getTitle());
            // The listener is replaced on every bind, so a recycled holder opens the item it shows
            // now, not the one it was first bound to.
            watchbutton.setOnClickListener(v -> {
                Intent i = new Intent(activity,PdfViewerActivity.class);
                i.putExtra("url",allRecordYoutubeClassModel.getFile_link());
                i.putExtra("title",allRecordYoutubeClassModel.getTitle());
                i.putExtra("save_flag",allRecordYoutubeClassModel.getSave_flag());
                activity.startActivity(i);
            });
        }
    }


    class MyNormalViewHolder extends RecyclerView.ViewHolder {
        private TextView titleLabel,descriptionLabel;
        private LinearLayout watchbutton;
        private Button viewpdf,viewpdf2;
        private ImageView thumbnailimage;
        private LinearLayout layout;

        public MyNormalViewHolder(View itemView) {
            super(itemView);
            titleLabel =(TextView)itemView.findViewById(R.id.youtubelive_title);
            descriptionLabel =(TextView)itemView.findViewById(R.id.youtubelive_examName);
            layout=(LinearLayout) itemView.findViewById(R.id.layout);
            thumbnailimage =(ImageView)itemView.findViewById(R.id.icon);
            watchbutton =(LinearLayout)itemView.findViewById(R.id.youtubevideobutton) ;
            viewpdf=(Button) itemView.findViewById(R.id.viewpdfbutton);
            viewpdf2=(Button) itemView.findViewById(R.id.view_pdf_2);
        }

        public void bindData(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
            titleLabel.setText(allRecordYoutubeClassModel.getTitle());
            descriptionLabel.setText(allRecordYoutubeClassModel.getConcept());
            // When the item has no thumbnail of its own (null or empty), the image URL is taken
            // from Tools.GetYoutubeThumbnail applied to the file link instead.
            if (allRecordYoutubeClassModel.getThumbnail() == null || allRecordYoutubeClassModel.getThumbnail().isEmpty()) {
                Tools.displayImageOriginal(activity,thumbnailimage,Tools.GetYoutubeThumbnail(allRecordYoutubeClassModel.getFile_link()));
            } else {
                Tools.displayImageOriginal(activity,thumbnailimage,allRecordYoutubeClassModel.getThumbnail());
            }
            watchbutton.setOnClickListener(v -> {
                // Checks run in this order: a vimeo.com link with a listener present goes to
                // vimeoVideo; otherwise a null or empty download link sends the file link to
                // YoutubePlayerActivity as the video id; otherwise the download link is streamed.
                // For example, under the two-argument constructor a vimeo.com item that has a
                // download link skips the first branch and opens StreamingActivity.
                if (vimeoFreeRecordListener!=null && allRecordYoutubeClassModel.getFile_link().contains("vimeo.com")) {
                    vimeoVideo(allRecordYoutubeClassModel);

                }
                else if (allRecordYoutubeClassModel.getDownload_link()==null || allRecordYoutubeClassModel.getDownload_link().isEmpty()) {
                    Intent in = new  Intent(activity, YoutubePlayerActivity.class);
                    in.putExtra("videoId",allRecordYoutubeClassModel.getFile_link());
                    in.putExtra("title", allRecordYoutubeClassModel.getTitle());
                    in.putExtra("is_notification", false);
                    in.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
                    activity.startActivity(in);
                }
                else {
                    openPlayer3(allRecordYoutubeClassModel);
                }
            });
            // Tapping anywhere on the row runs the same handler as the watch button.
            layout.setOnClickListener(v -> watchbutton.performClick());

            // The four branches cover every combination of the two PDF links being present or
            // absent, so both buttons get their visibility set on each bind. When only the second
            // link exists, the first button is shown and opens that second PDF, so a single button
            // always sits in the first slot.
            if(AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdf_link()) && AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdfLink2())){
                viewpdf.setVisibility(View.GONE);
                viewpdf2.setVisibility(View.GONE);
            }else if(!AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdf_link()) && AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdfLink2())){
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> openPDFFromVideo(allRecordYoutubeClassModel));
            }else if(AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdf_link()) && !AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdfLink2())){
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.GONE);
                viewpdf.setOnClickListener(v -> openPDF2FromVideo(allRecordYoutubeClassModel));
            }else if(!AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdf_link()) && !AppUtil.isNullOrEmpty(allRecordYoutubeClassModel.getPdfLink2())){
                viewpdf.setVisibility(View.VISIBLE);
                viewpdf2.setVisibility(View.VISIBLE);
                viewpdf.setOnClickListener(v -> openPDFFromVideo(allRecordYoutubeClassModel));
                viewpdf2.setOnClickListener(v -> openPDF2FromVideo(allRecordYoutubeClassModel));
            }
        }
    }

    /**
     * Reached only from the video handler, after it has checked that the listener is non-null. A
     * link that also contains "event" opens in WebViewActivity with rotation enabled; any other
     * Vimeo link is handed to the listener to resolve.
     */
    private void vimeoVideo(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        if (allRecordYoutubeClassModel.getFile_link().contains("event")) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", allRecordYoutubeClassModel.getFile_link());
            intent.putExtra("is_notification", false);
            intent.putExtra("rotate",true);
            activity.startActivity(intent);
        }
        else
            vimeoFreeRecordListener.fetchVimeoUrls(allRecordYoutubeClassModel);
    }

    /**
     * Sends the download link under both the "url" and "video" keys, the thumbnail under "youtube"
     * and the recording schedule under "chatID" for StreamingActivity to read.
     */
    private void openPlayer3(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Intent i=new Intent(activity,StreamingActivity.class);
        i.putExtra("url",allRecordYoutubeClassModel.getDownload_link());
        i.putExtra("id",allRecordYoutubeClassModel.getId());
        i.putExtra("video",allRecordYoutubeClassModel.getDownload_link());
        i.putExtra("title", allRecordYoutubeClassModel.getTitle());
        i.putExtra("youtube",allRecordYoutubeClassModel.getThumbnail());
        i.putExtra("chatID", allRecordYoutubeClassModel.getRecordingSchedule());
        i.putExtra("chat_status", allRecordYoutubeClassModel.getChatStatus());
        activity.startActivity(i);
    }


    /**
     * openPDFFromVideo and openPDF2FromVideo differ only in which PDF link they send; both pass
     * the video's title and save flag.
     */
    private void openPDFFromVideo(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Intent i = new Intent(activity,PdfViewerActivity.class);
        i.putExtra("url",allRecordYoutubeClassModel.getPdf_link());
        i.putExtra("title", allRecordYoutubeClassModel.getTitle());
        i.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        activity.startActivity(i);
    }

    private void openPDF2FromVideo(AllRecordYoutubeClassModel allRecordYoutubeClassModel) {
        Intent i = new Intent(activity,PdfViewerActivity.class);
        i.putExtra("url",allRecordYoutubeClassModel.getPdfLink2());
        i.putExtra("title", allRecordYoutubeClassModel.getTitle());
        i.putExtra("save_flag", allRecordYoutubeClassModel.getSave_flag());
        activity.startActivity(i);
    }
}
