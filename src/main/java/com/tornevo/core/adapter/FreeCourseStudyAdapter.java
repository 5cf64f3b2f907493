/*
 * Lists the subjects of one exam as tiles, each showing the subject name and logo, and opens
 * FreeCourseTopicActivity for the tapped subject. The exam id is fixed at construction and sent
 * with every tap, together with the tapped item's subject id.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FreeCourseTopicActivity;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.Tools;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class FreeCourseStudyAdapter extends RecyclerView.Adapter<FreeCourseStudyAdapter.ViewHold> {
    private static final String TAG = "YoutubeClassStudyAdp";
    private Context context;
    private List<YoutubeClassStudyModel> list;
    private String examid;
    
    public FreeCourseStudyAdapter(Context ctx, List<YoutubeClassStudyModel> list1,String examid) {
        context = ctx;
        list = list1;
        this.examid=examid;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        YoutubeClassStudyModel youtubeClassStudyModel = list.get(position);
        holder.name.setText(youtubeClassStudyModel.getSubject_name());
        // A TextView runs marquee scrolling only while it is selected, so this lets a long name
        // scroll if the layout sets marquee ellipsizing.
        holder.name.setSelected(true);
        Tools.displayImageOriginal(context,holder.thumbnail,youtubeClassStudyModel.getSubject_logo());
        // The lambda captures this position's model, so the subject id sent is the one on screen
        // even after the holder is recycled and bound again.
        holder.linearLayout.setOnClickListener(view -> {
            Intent intent = new Intent(context, FreeCourseTopicActivity.class);
            intent.putExtra("examid",examid);
            intent.putExtra("subjectid",youtubeClassStudyModel.getSubjectid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        /**
         * Java runs field initializers right after super(itemView) returns, so itemView is already
         * set when this lookup runs.
         */
        CircleImageView thumbnail=itemView.findViewById(R.id.imageView3);
        TextView name;
        LinearLayout linearLayout;
        Button viewpdf;
        LinearLayout watchVideo;

        ViewHold(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.textView2);
            linearLayout=itemView.findViewById(R.id.mainlayout);
            viewpdf=itemView.findViewById(R.id.viewpdfbutton);
            watchVideo=itemView.findViewById(R.id.youtubelive_watch_layout);
        }
    }
}
