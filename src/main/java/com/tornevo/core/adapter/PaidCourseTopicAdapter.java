/*
 * Lists a course's topics as cards showing only their names. A tapped topic's id goes to
 * PaidCourseTopicAdapterListener, so the caller decides what follows. The row layout is the same
 * one the concept list uses, and here only its card and text view are filled.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllTopicModel;

import java.util.List;

public class PaidCourseTopicAdapter extends RecyclerView.Adapter<PaidCourseTopicAdapter.ViewHold> {
    private Context context;
    private List<AllTopicModel> list;
    private PaidCourseTopicAdapterListener listener;

    /**
     * Host callback; it receives the topic id string taken from the model.
     */
    public interface PaidCourseTopicAdapterListener {
        void onClick(String topic);
    }

    public PaidCourseTopicAdapter(Context context, List<AllTopicModel> list, PaidCourseTopicAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHold onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.alltopicrow, parent, false);
        // Forces full width and wrap-content height on each row, whatever the inflated layout's
        // root declares.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        return new ViewHold(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHold holder, int position) {
        AllTopicModel allTopicModel = this.list.get(position);
        holder.name.setText(allTopicModel.getTopic_name());
        // Each bind sets a fresh listener that captures this row's model, so a recycled card
        // reports its current topic and not an earlier one.
        holder.cardView.setOnClickListener(v -> listener.onClick(allTopicModel.getTopicid()));
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the list passed in, which stays held by reference.
        return list.size();
    }

    /**
     * Finds the card, text and image views once when the holder is created.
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
