/*
 * Shows quick links as title-and-image items and hands the tapped item to a click callback. The
 * adapter owns its list, which starts empty. addData appends to it and clearData empties it, and
 * each refreshes the whole list.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.QuickLinkItemBinding;
import com.tornevo.core.model.QuickLinkDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class QuickLinkAdapter extends RecyclerView.Adapter<QuickLinkAdapter.ItemViewHolder> {
    /**
     * Created in the constructor and only changed through addData and clearData.
     */
    private List<QuickLinkDataModel> listModel;
    private QuickLinkOnClick onClickListener;

    public QuickLinkAdapter(QuickLinkOnClick onClickListener) {
        this.onClickListener = onClickListener;
        this.listModel = new ArrayList<>();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemViewHolder(QuickLinkItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final QuickLinkDataModel model = listModel.get(position);

        // Logs an empty message at error level on every bind.
        Timber.e("");

        holder.itemBinding.title.setText(model.getTitle());
        Tools.displayImageOriginal(holder.itemBinding.getRoot(), holder.itemBinding.image, model.getImage());

        // The main layout and the overlay view both forward the same item, so a tap on either one
        // is handled.
        holder.itemBinding.mainLayout.setOnClickListener(v -> {
            onClickListener.onClick(model);
        });
        holder.itemBinding.view.setOnClickListener(v -> {
            onClickListener.onClick(model);
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, otherwise the list size.
        return AppUtil.isNullOrEmpty(listModel) ? 0 : listModel.size();
    }

    /**
     * Appends rather than replaces, so call clearData first to swap the contents. A null list
     * makes addAll throw NullPointerException.
     */
    public void addData(List<QuickLinkDataModel> list) {
        this.listModel.addAll(list);
        notifyDataSetChanged();
    }

    public void clearData() {
        this.listModel.clear();
        notifyDataSetChanged();
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the title, image and click targets
     * without lookups.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        QuickLinkItemBinding itemBinding;

        public ItemViewHolder(QuickLinkItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }

    public interface QuickLinkOnClick {
        void onClick(QuickLinkDataModel quickLinkDataModel);
    }
}
