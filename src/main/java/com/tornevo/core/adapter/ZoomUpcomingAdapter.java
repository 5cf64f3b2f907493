/*
 * Shows upcoming ZoomRecordModel entries as display-only rows with a title, a thumbnail and a
 * label of the live_at string followed by the scheduled date-time. Like the recordings adapter, it
 * requires the hosting activity to implement ZoomRecordListener because of the cast in the
 * constructor. Rows have no click handling. updateList refreshes them after the caller edits the
 * list it passed in.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementZoomUpcomingBinding;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class ZoomUpcomingAdapter extends RecyclerView.Adapter<ZoomUpcomingAdapter.SingleItemRowHolder> {

    private List<ZoomRecordModel> zoomUpcomingModelList;
    private Activity activity;
    private ZoomRecordListener zoomRecordListener;

    public ZoomUpcomingAdapter(Activity activity, List<ZoomRecordModel> zoomUpcomingModelList) {
        this.zoomUpcomingModelList = zoomUpcomingModelList;
        this.activity = activity;
        // Throws ClassCastException if the activity does not implement ZoomRecordListener.
        zoomRecordListener = (ZoomRecordListener) activity;
    }

    @NonNull
    @Override

    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);

        return new SingleItemRowHolder(ElementZoomUpcomingBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        final ZoomRecordModel zoomUpcomingModel = zoomUpcomingModelList.get(position);

        holder.binding.title.setText(zoomUpcomingModel.getTitle());
        // The label is built as the live_at string, a space, then the model's datetime.
        holder.binding.upcomingText.setText(activity.getResources().getString(R.string.live_at) + " " + zoomUpcomingModel.getDatetime());

        Tools.displayImageOriginal(activity, holder.binding.icon, zoomUpcomingModel.getThumbnail());
    }

    /**
     * Redraws all rows from the same list reference given to the constructor.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zoomUpcomingModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementZoomUpcomingBinding binding;

        public SingleItemRowHolder(ElementZoomUpcomingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
