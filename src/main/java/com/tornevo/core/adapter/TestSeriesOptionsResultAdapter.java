/*
 * Shows a question's options after the test, marking correct answers green and the user's wrong
 * selections red. answers holds one-based option positions, compared with each row's position plus
 * one. Colouring takes priority in that order: correct first, then selected, then the layout's own
 * background.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementOptionsBinding;
import com.tornevo.core.model.TestOptionModel;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TestSeriesOptionsResultAdapter extends RecyclerView.Adapter<TestSeriesOptionsResultAdapter.SingleItemRowHolder> {

    private List<TestOptionModel> optionsList;
    private Context activity;
    private List<Integer> answers;

    public TestSeriesOptionsResultAdapter(List<TestOptionModel> optionsList, Context activity, List<Integer> answers) {
        // Copies the list, so later changes to the caller's list do not change the rows; the
        // option objects themselves are shared.
        this.optionsList = new ArrayList<>(optionsList);
        this.activity = activity;
        this.answers = answers;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ElementOptionsBinding binding = ElementOptionsBinding.inflate(layoutInflater, parent, false);
        return new SingleItemRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(SingleItemRowHolder holder, int position) {
        TestOptionModel singleItem = optionsList.get(position);

        holder.binding.number.setText(singleItem.getOptionNumber() + ".");
        holder.binding.text.setText(singleItem.getOption());
        // E.g. with answers [2] and the user on the first option, row 0 turns red and row 1 green.
        // A correct option shows green even when the user also selected it.
        if (answers.contains(position + 1)) {
            holder.binding.layout.setBackground(activity.getResources().getDrawable(R.drawable.round_green));
        } else if (singleItem.isSelected()) {
            holder.binding.layout.setBackground(activity.getResources().getDrawable(R.drawable.round_red));
        } else {
            // Restores the background captured when the holder was created, so a recycled row
            // drops an earlier green or red.
            holder.binding.layout.setBackground(holder.defaultBackground);
        }
        // Reapplied after each background change, so every row keeps the same 10-pixel padding
        // whichever drawable was set.
        holder.binding.layout.setPadding(10, 10, 10, 10);

        // An empty image value or "0" means there is no image.
        if (!singleItem.getOptionImage().isEmpty() && !singleItem.getOptionImage().equals("0")) {
            Tools.displayImageOriginal(activity, holder.binding.image, singleItem.getOptionImage());
            holder.binding.image.setVisibility(View.VISIBLE);
        } else {
            holder.binding.image.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return null != optionsList ? optionsList.size() : 0;
    }


    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementOptionsBinding binding;
        /**
         * The layout's background as inflated, saved before any bind replaces it.
         */
        private final Drawable defaultBackground;

        public SingleItemRowHolder(ElementOptionsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.layout.getBackground();
        }
    }

}
