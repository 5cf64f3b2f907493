/*
 * Shows ZoomRecordModel entries as rows built with view binding, each with a title, a date-time
 * and a thumbnail. Tapping a row hands the record's zoom link to the system as an ACTION_VIEW
 * intent, so whichever installed app handles that link opens it. The hosting activity must
 * implement ZoomRecordListener, because the constructor casts it. After changing the list it
 * passed in, the caller calls updateList to redraw the rows.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.databinding.ElementZoomRecordBinding;
import com.tornevo.core.listener.ZoomRecordListener;
import com.tornevo.core.model.ZoomRecordModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

import timber.log.Timber;

public class ZoomRecordAdapter extends RecyclerView.Adapter<ZoomRecordAdapter.SingleItemRowHolder> {
    private List<ZoomRecordModel> zoomRecordModelList;
    private Activity activity;
    private ZoomRecordListener zoomRecordListener;

    public ZoomRecordAdapter(Activity activity, List<ZoomRecordModel> zoomRecordModelList) {
        this.zoomRecordModelList = zoomRecordModelList;
        this.activity = activity;
        // The cast throws ClassCastException at construction if the activity does not implement
        // ZoomRecordListener.
        zoomRecordListener = (ZoomRecordListener) activity;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        return new SingleItemRowHolder(ElementZoomRecordBinding.inflate(layoutInflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        final ZoomRecordModel zoomRecordModel = zoomRecordModelList.get(position);

        holder.binding.title.setText(zoomRecordModel.getTitle());
        holder.binding.time.setText(zoomRecordModel.getDatetime());
        Tools.displayImageOriginal(activity, holder.binding.icon, zoomRecordModel.getThumbnail());
        // The listener sits on the whole row layout, so a tap anywhere on the row opens the link.
        holder.binding.layout.setOnClickListener(v -> {
            // A link with no installed handler makes startActivity throw
            // ActivityNotFoundException, which is logged and ignored.
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(zoomRecordModel.getZoomlink()));
            try {
                activity.startActivity(i);
            } catch (ActivityNotFoundException e) {
                Timber.e(e);
            }
        });
    }

    /**
     * Rebinds every visible row from the list the caller passed in, since that same list reference
     * is kept.
     */
    public void updateList() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return zoomRecordModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the row's bound views, so onBindViewHolder reaches them without findViewById.
         */
        private ElementZoomRecordBinding binding;

        public SingleItemRowHolder(ElementZoomRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
