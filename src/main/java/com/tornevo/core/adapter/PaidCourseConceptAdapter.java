/*
 * Lists the concepts of one topic as cards, each with a logo and a name. Tapping a card opens
 * PaidCourseRecordActivity. The course, subject and topic ids and the purchase flag are fixed when
 * the adapter is built, and each tap sends them together with the tapped concept's own id.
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
import com.tornevo.core.activity.PaidCourseRecordActivity;
import com.tornevo.core.model.AllConceptModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class PaidCourseConceptAdapter extends RecyclerView.Adapter<PaidCourseConceptAdapter.ViewHold> {
    private Context context;
    private List<AllConceptModel> list;
    private String courseID, isPurchased, subjectID, topicID;

    public PaidCourseConceptAdapter(Context context, List<AllConceptModel> list, String courseID, String subjectID, String topicID, String isPurchased) {
        this.context = context;
        this.list = list;
        this.courseID = courseID;
        this.subjectID = subjectID;
        this.topicID = topicID;
        this.isPurchased = isPurchased;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Replaces the inflated layout params with match-parent width and wrap-content height, so
        // each card spans the list whatever the row layout's root declares.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        AllConceptModel allconcept = this.list.get(position);
        // Image loading goes to Tools.displayImageOriginal with the concept's logo value.
        Tools.displayImageOriginal(this.context, holder.logo, allconcept.getConcept_logo());
        holder.name.setText(allconcept.getConcept_name());

        // The extras keys are "courseid", "subjectid", "topicid", "isPurchased" and "conceptid".
        // Only conceptid differs from card to card; the other four are the same for every row.
        holder.cardView.setOnClickListener(v -> {
            Intent intent = new Intent(context, PaidCourseRecordActivity.class);
            intent.putExtra("courseid", this.courseID);
            intent.putExtra("subjectid", this.subjectID);
            intent.putExtra("topicid", this.topicID);
            intent.putExtra("isPurchased", this.isPurchased);
            intent.putExtra("conceptid", allconcept.getConceptid());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Size of the list given to the constructor. The adapter keeps that reference and has no
        // method of its own to change it.
        return list.size();
    }

    /**
     * Finds the card, name and logo views once per holder, so binding does not search the view
     * tree again.
     */
    class ViewHold extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo;

        public ViewHold(@NonNull View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.topicrowcard);
            name = itemView.findViewById(R.id.textviewtopic);
            logo = itemView.findViewById(R.id.logo);
        }
    }
}
