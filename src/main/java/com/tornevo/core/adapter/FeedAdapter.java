/*
 * Binds feed items into rows showing a title, the time since posting and an image, and reports a
 * tap on a row to the FeedListener with that row's model.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.FeedItemBinding;
import com.tornevo.core.listener.FeedListener;
import com.tornevo.core.model.FeedDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.ViewHolder> {

    /**
     * Overwritten by each onCreateViewHolder call; binding uses the holder's own itemBinding, not
     * this field.
     */
    private FeedItemBinding binding;
    private List<FeedDataModel> dataModels;
    private FeedListener listener;

    public FeedAdapter(List<FeedDataModel> dataModels, FeedListener listener) {
        this.dataModels = dataModels;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        binding = FeedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FeedDataModel dataModel = dataModels.get(position);
        holder.itemBinding.feedTitle.setText(dataModel.getTitle());
        // The time text comes from AppUtil.getTimePassed applied to the added-on value, with
        // "Posted - " in front.
        holder.itemBinding.feedAddedOn.setText("Posted - " + AppUtil.getTimePassed(dataModel.getAddedOn()));
        Tools.displayImageOriginal(holder.itemBinding.getRoot(), holder.itemBinding.feedImage, dataModel.getImageUrl());
        // The lambda captures this position's model, and a new listener is set on every bind, so a
        // recycled row reports its current item.
        holder.itemBinding.layout.setOnClickListener(view -> listener.click(dataModel));
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private FeedItemBinding itemBinding;
        public ViewHolder(FeedItemBinding binding) {
            super(binding.getRoot());
            itemBinding = binding;
        }
    }
}
