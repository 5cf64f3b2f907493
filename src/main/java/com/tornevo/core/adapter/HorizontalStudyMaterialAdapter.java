/*
 * Lists study-material categories as horizontal cards that show the category name. Tapping the
 * card or its button opens PDFDynamicCategoryActivity, with the category string as the only extra.
 * No state is kept beyond the list and the activity given to the constructor, and the list is read
 * by position on every bind.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.PDFDynamicCategoryActivity;
import com.tornevo.core.databinding.HorizontalHomeStudyMaterialItemBinding;
import com.tornevo.core.model.PDFNotesDynamicDataModel;

import java.util.List;

public class HorizontalStudyMaterialAdapter extends RecyclerView.Adapter<HorizontalStudyMaterialAdapter.ViewHolder> {

    private List<PDFNotesDynamicDataModel> models;
    private MainActivity activity;

    public HorizontalStudyMaterialAdapter(final List<PDFNotesDynamicDataModel> models, final MainActivity activity) {
        this.models = models;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeStudyMaterialItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final PDFNotesDynamicDataModel model = this.models.get(position);

        holder.binding.title.setText(model.getCategory());
        // Selection lets a marquee-ellipsized title scroll; it is reapplied on each bind along
        // with the new text.
        holder.binding.title.setSelected(true);

        // The card and its button share one handler, and the listeners are replaced on each bind
        // so a recycled row opens its current category.
        holder.binding.main.setOnClickListener((view) -> {
            this.onClick(model);
        });

        holder.binding.viewButton.setOnClickListener((view) -> {
            this.onClick(model);
        });
    }

    private void onClick(final PDFNotesDynamicDataModel single) {
        final Intent intent = new Intent(this.activity, PDFDynamicCategoryActivity.class);
        // The category name is the only key handed over; no id or position is passed to the next
        // screen.
        intent.putExtra("category", single.getCategory());
        this.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HorizontalHomeStudyMaterialItemBinding binding;
        public ViewHolder(@NonNull final HorizontalHomeStudyMaterialItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
