/*
 * Shows book categories as cards in a RecyclerView and reports the category string of a tapped
 * card to the BookListener given to the constructor. Rows come from category_book_item, and each
 * row holds a card, a title and a logo view. Binding fills only the title text and the card's
 * click handler.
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
import com.tornevo.core.model.CategorizedBookDataModel;

import java.util.List;

public class CategorizedBookAdapter extends RecyclerView.Adapter<CategorizedBookAdapter.ViewHolder> {
    private List<CategorizedBookDataModel> modelList;
    private BookListener listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> modelList, BookListener listener) {
        this.modelList = modelList;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.category_book_item, viewGroup, false);

        // Forces each row to span the full list width and wrap its content in height, replacing
        // whatever the item layout declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {

        viewHolder.name.setText(modelList.get(i).getCategory());

        // The category is read from modelList when the click happens, using the index captured at
        // bind. The listener therefore gets whatever the list holds at that index at click time.
        viewHolder.cardView.setOnClickListener(view ->
                listener.onCategoryClick(modelList.get(i).getCategory()));
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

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
}
