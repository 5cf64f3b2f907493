/*
 * Shows concepts as cards with a circle-cropped logo and a name. Tapping a card opens
 * FreeCourseRecordActivity with the exam, subject and topic ids given to the constructor, plus the
 * id of the concept that was tapped.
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
import com.tornevo.core.model.AllConceptYoutubeClassModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FreeCourseConceptAdapter extends RecyclerView.Adapter<FreeCourseConceptAdapter.ViewHold> {
    private Context context;
    private List<AllConceptYoutubeClassModel> list;
    private String examid;
    private String subjectid;
    private String topicid;
    public FreeCourseConceptAdapter(Context ctx, List<AllConceptYoutubeClassModel> list,String examid,String sujectid,String topicid){
        this.context=ctx;
        this.list=list;
        this.examid=examid;
        this.subjectid=sujectid;
        this.topicid=topicid;
    }
    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.alltopicrow,parent,false);
        // The row's layout params are replaced so it always matches the RecyclerView's width and
        // wraps its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        final AllConceptYoutubeClassModel uploadCurrent=list.get(position);
        // Glide shows the app logo while the image loads and also when loading fails.
        // DiskCacheStrategy.ALL caches both the downloaded data and the circle-cropped result on
        // disk.
        Glide.with(context)
                .load(uploadCurrent.getConcept_logo())
                .apply(RequestOptions.circleCropTransform()).error(R.drawable.app_logo)
                .placeholder(R.drawable.app_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.logo);
        holder.name.setText(uploadCurrent.getConcept_name());
        // The listener captures this position's model and is set again on every bind, so a
        // recycled card opens its current concept.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, FreeCourseRecordActivity.class);
                intent.putExtra("examid", examid);
                intent.putExtra("subjectid", subjectid);
                intent.putExtra("topicid", topicid);
                intent.putExtra("conceptid",uploadCurrent.getConceptid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHold extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo;
        ViewHold(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.topicrowcard);
            name=itemView.findViewById(R.id.textviewtopic);
            logo=itemView.findViewById(R.id.logo);
        }
    }
}
