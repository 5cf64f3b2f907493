/*
 * Shows book subcategories as cards with their names and reports the name of the tapped
 * subcategory to a BookListener.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.listener.BookListener;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public class SubCategoryBookAdapter extends RecyclerView.Adapter<SubCategoryBookAdapter.ViewHolder> {

    private List<SubCategoryDataModel> modelList;
    private BookListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        TextView name;
        ImageView logo;
        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.categorized_book_card);
            name = itemView.findViewById(R.id.categorized_book_title);
            logo = itemView.findViewById(R.id.categorized_book_logo);
        }
    }

    public SubCategoryBookAdapter(List<SubCategoryDataModel> modelList , BookListener listener){
        this.modelList = modelList;
        this.listener = listener;
    }
    @Override
    public SubCategoryBookAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_book_item, parent, false);
        // Replaces the inflated layout params so each card spans the full list width and wraps its
        // height, whatever the item layout's root declares.
        itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new SubCategoryBookAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SubCategoryBookAdapter.ViewHolder holder, int position) {

        holder.name.setText(modelList.get(position).getSubCategory());

        // The listener receives only the subcategory string, not the model or the position, so two
        // entries with the same name report the same value.
        holder.cardView.setOnClickListener(v -> {
            listener.onSubCategoryClick(modelList.get(position).getSubCategory());
        });

    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

}
