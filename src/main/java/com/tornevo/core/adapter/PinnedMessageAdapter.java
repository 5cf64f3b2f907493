/*
 * Shows pinned live-session comments, one text line per LiveUserModel. addData keeps the caller's
 * list itself instead of copying it, so the adapter and the caller share one list. clearData then
 * empties that shared list, which also changes the caller's copy.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.PinnedMessageItemBinding;
import com.tornevo.core.model.LiveUserModel;
import com.tornevo.core.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class PinnedMessageAdapter extends RecyclerView.Adapter<PinnedMessageAdapter.ViewHolder> {

    private List<LiveUserModel> list;

    public PinnedMessageAdapter() {
        // Starts with an empty list, so counting and clearing work before any data arrives.
        list = new ArrayList<>();
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(PinnedMessageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only the user's comment text is bound; the other fields of LiveUserModel are not shown.
        holder.binding.comment.setText(list.get(position).getUserComment());
    }

    @Override
    public int getItemCount() {
        // addData stores whatever it is given, including null. A null or empty list counts as 0
        // rows.
        return AppUtil.isNullOrEmpty(list) ? 0 : list.size();
    }

    public void addData(List<LiveUserModel> list) {
        // Replaces the reference instead of appending, so each call shows exactly the list passed
        // in.
        this.list = list;
        notifyDataSetChanged();
    }

    public void clearData() {
        // Clears the list currently held, which after addData is the caller's own list.
        this.list.clear();
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private PinnedMessageItemBinding binding;

        public ViewHolder(@NonNull PinnedMessageItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }
}
