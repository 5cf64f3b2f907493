/*
 * Lists the topics of one subject as cards and opens FreeCourseRecordActivity for the tapped
 * topic. It passes the exam and subject ids given at construction, plus the tapped topic's id.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.FreeCourseRecordActivity;
import com.tornevo.core.model.AllTopicYoutubeClassModel;

import java.util.List;

public class FreeCourseTopicAdapter extends RecyclerView.Adapter<FreeCourseTopicAdapter.ViewHold> {

    private Context context;
    private List<AllTopicYoutubeClassModel> list;
    private String examid,subjectid;


    /**
     * The fourth argument is stored as subjectid and sent unchanged with every topic tap.
     */
    public FreeCourseTopicAdapter(Context ctx, List<AllTopicYoutubeClassModel> list1,String examid,String sujectid) {
        context = ctx;
        list = list1;
        this.examid=examid;
        subjectid=sujectid;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent,false);
        // Replaces the layout params set by inflation, so each row fills the list's width and
        // takes the height of its content.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        //set data to your itemview
        AllTopicYoutubeClassModel uploadCurrent = list.get(position);

        holder.name.setText(uploadCurrent.getTopic_name());

        // A new listener is set on every bind and captures this position's topic, so recycled
        // cards open the topic they show now.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, FreeCourseRecordActivity.class);
                intent.putExtra("examid",examid);
                intent.putExtra("subjectid",subjectid);
                intent.putExtra("topicid",uploadCurrent.getTopicid());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        /**
         * These initializers run after super(itemView) has stored the view, which is why the
         * constructor body needs no lookups of its own.
         */
        CardView cardView=(CardView) itemView.findViewById(R.id.topicrowcard);
        TextView name=(TextView) itemView.findViewById(R.id.textviewtopic);
        ImageView logo=(ImageView) itemView.findViewById(R.id.logo);

        ViewHold(@NonNull View itemView) {
            super(itemView);
        }
    }
}
