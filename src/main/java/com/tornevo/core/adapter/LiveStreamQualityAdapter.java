/*
 * Shows one button per available stream, labelled with its quality. A click hands the chosen
 * stream and the adapter's single LiveVideoModel to the listener. When that model is null, clicks
 * do nothing.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

public class LiveStreamQualityAdapter extends RecyclerView.Adapter<LiveStreamQualityAdapter.ViewHolder> {

    private List<LiveStreamModel> liveStreamModelList;
    private LiveStreamQualityButtonListener listener;
    /**
     * Shared by every button. The click check reads this field, not a per-row value.
     */
    private LiveVideoModel model;

    public class ViewHolder extends RecyclerView.ViewHolder {
        private Button qualityButton;

        public ViewHolder(View itemView) {
            super(itemView);
            qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }

    public LiveStreamQualityAdapter(List<LiveStreamModel> liveStreamModelList, LiveVideoModel model, LiveStreamQualityButtonListener listener) {
        this.liveStreamModelList = liveStreamModelList;
        this.listener = listener;
        this.model = model;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.single_quality_button, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.qualityButton.setText(liveStreamModelList.get(position).getQuality());
        // The position is captured at bind time. The listener is not null-checked, so a null
        // listener with a non-null model throws on click.
        holder.qualityButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (model != null)
                    listener.liveStreamQualityOnClick(liveStreamModelList.get(position), model);
            }
        });

    }

    @Override
    public int getItemCount() {
        return liveStreamModelList.size();
    }

    /**
     * Callback through which the host receives the picked stream along with the video it belongs
     * to.
     */
    public interface LiveStreamQualityButtonListener {
        void liveStreamQualityOnClick(LiveStreamModel liveStreamModel, LiveVideoModel liveVideoModel);
    }

}
