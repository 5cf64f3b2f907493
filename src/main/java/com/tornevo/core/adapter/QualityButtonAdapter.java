/*
 * Shows one button per quality option and reports a tap to the listener along with the record or
 * live video that the options belong to. Each constructor sets only one of the two owner fields
 * and leaves the other null. The click handler checks the record first, so the matching listener
 * overload fires for whichever constructor was used. If the owner passed in was null, a tap does
 * nothing.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveVideoModel;
import com.tornevo.core.model.QualityModel;

import java.util.List;

import timber.log.Timber;

public class QualityButtonAdapter extends RecyclerView.Adapter<QualityButtonAdapter.ViewHolder>
{
    /**
     * Looks up the quality button once per inflated row, so binding only has to set its text and
     * click handler.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {
        private Button qualityButton;
        public ViewHolder(View itemView)
        {
            super(itemView);
            qualityButton = (Button) itemView.findViewById(R.id.qualityButton);
        }
    }


    private QualityButtonListener listener;
    /**
     * Set by the first constructor. When it is non-null, taps go to the AllRecordModel overload of
     * the listener.
     */
    private AllRecordModel model;
    /**
     * Set only by the second constructor. It is used when model is null.
     */
    private LiveVideoModel liveVideoModel;
    private List<QualityModel> qualityModels;

    public QualityButtonAdapter(List<QualityModel> qualityModels, AllRecordModel model, QualityButtonListener listener)
    {
        this.qualityModels = qualityModels;
        this.listener = listener;
        this.model = model;
    }

    public QualityButtonAdapter(List<QualityModel> qualityModels, LiveVideoModel model, QualityButtonListener listener)
    {
        this.qualityModels = qualityModels;
        this.listener = listener;
        this.liveVideoModel = model;
    }

    @NonNull
    @Override
    public QualityButtonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QualityButtonAdapter.ViewHolder holder, int position) {

        // Logs each label at error level as it is bound.
        Timber.e(qualityModels.get(position).getQuality());
        holder.qualityButton.setText(qualityModels.get(position).getQuality());

        holder.qualityButton.setOnClickListener(view -> {
            // Checking model first means a record owner always wins. A live video is reported only
            // when no record was given.
            if (model != null)
                listener.qualityButtonOnClick(qualityModels.get(position), model);
            else if (liveVideoModel != null) {
                listener.qualityButtonOnClick(qualityModels.get(position), liveVideoModel);
            }
        });
    }


    @Override
    public int getItemCount() {
        // qualityModels must be non-null, because its size is read directly.
        return qualityModels.size();
    }

    /**
     * Implementors must handle both overloads. Only one of them is called, depending on which
     * constructor built the adapter.
     */
    public interface QualityButtonListener
    {
        void qualityButtonOnClick(QualityModel model, AllRecordModel recordModel);
        void qualityButtonOnClick(QualityModel model, LiveVideoModel liveVideoModel);
    }

}
