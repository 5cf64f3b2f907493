/*
 * Shows a ranked list of scorers, one row per TopScorerItem with its rank, name and marks.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public class TopScorerAdapter extends RecyclerView.Adapter<TopScorerAdapter.TopScorerViewHolder> {
    Context mContext;
    List<TopScorerItem> items;

    public TopScorerAdapter(Context mContext, List<TopScorerItem> items) {
        this.mContext = mContext;
        this.items = items;
    }

    @NonNull
    @Override
    public TopScorerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.top_scorer_list_item, parent, false);
        return new TopScorerViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull TopScorerViewHolder holder, int position) {
        TopScorerItem currItem = items.get(position);
        // The rank is converted with String.valueOf because setText given an int would treat it as
        // a string resource id.
        holder.sno.setText(String.valueOf(currItem.getRank()));
        holder.name.setText(currItem.getName());
        holder.score.setText(currItem.getMarks());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called and items.get is not
        // reached.
        if (items == null)
            return 0;
        return items.size();
    }

    public class TopScorerViewHolder extends RecyclerView.ViewHolder {
        TextView sno, name, score;

        public TopScorerViewHolder(@NonNull View itemView) {
            super(itemView);
            sno = itemView.findViewById(R.id.s_no);
            name = itemView.findViewById(R.id.name);
            score = itemView.findViewById(R.id.score);
        }
    }
}
