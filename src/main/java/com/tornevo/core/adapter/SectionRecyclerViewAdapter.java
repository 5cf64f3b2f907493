/*
 * Binds each SectionModel to a row holding a word-capitalized label and a nested horizontal
 * RecyclerView of that section's items, filled by a HorizontalFreeCourseAdapter. The context
 * passed to the constructor is used only to build each inner list's layout manager.
 */
package com.tornevo.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.SectionCustomRowLayoutBinding;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.utils.AppUtil;

import java.util.List;

/**
 * One row per section: the exam category as the label and its free courses in a horizontal list
 * below it.
 */
public class SectionRecyclerViewAdapter extends RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder> {

    private final Context context;
    private final List<SectionModel> sectionModelArrayList;

    public SectionRecyclerViewAdapter(Context context, List<SectionModel> sectionModelArrayList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    static class SectionViewHolder extends RecyclerView.ViewHolder {
        private final SectionCustomRowLayoutBinding binding;

        SectionViewHolder(SectionCustomRowLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SectionViewHolder(SectionCustomRowLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        final SectionModel sectionModel = sectionModelArrayList.get(position);
        holder.binding.sectionLabel.setText(AppUtil.capitalizeWords(sectionModel.getSectionLabel()));

        // Each bind creates a new layout manager and a new inner adapter, so a recycled row drops
        // the previous section's items. Nested scrolling is off so the inner list does not take
        // scrolls from the outer one. Fixed size tells it that item changes do not alter its own
        // size.
        holder.binding.itemRecyclerView.setHasFixedSize(true);
        holder.binding.itemRecyclerView.setNestedScrollingEnabled(false);
        holder.binding.itemRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.binding.itemRecyclerView.setAdapter(new HorizontalFreeCourseAdapter(sectionModel.getItemArrayList()));
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }
}
