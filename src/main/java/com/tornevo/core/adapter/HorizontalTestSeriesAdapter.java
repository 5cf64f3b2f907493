/*
 * Shows test series as horizontal cards with a logo and title. A tap first records the choice on
 * the shared TestSeriesFragmentListener and then opens the test title screen. The listener is the
 * only channel that carries the selected series, because the intent holds just a fixed testid
 * extra. As a result, the listener given to the constructor must be non-null before any card is
 * tapped.
 */
package com.tornevo.core.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.NewTestTitleActivity;
import com.tornevo.core.databinding.HorizontalHomeTestSeriesItemBinding;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class HorizontalTestSeriesAdapter extends RecyclerView.Adapter<HorizontalTestSeriesAdapter.ViewHolder> {

    private List<TestSeriesModel> models;
    private MainActivity activity;
    private TestSeriesFragmentListener listener;

    public HorizontalTestSeriesAdapter(
            final List<TestSeriesModel> models,
            final MainActivity activity,
            final TestSeriesFragmentListener listener
    ) {
        this.models = models;
        this.activity = activity;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new ViewHolder(HorizontalHomeTestSeriesItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final TestSeriesModel model = this.models.get(position);

        // Images load against the stored activity rather than the item view's context.
        Tools.displayImageOriginal(
                this.activity,
                holder.binding.thumbnail,
                model.getLogo()
        );

        holder.binding.title.setText(model.getTitle());
        holder.binding.title.setSelected(true);

        // Both the card and its button run the same handler with the model bound at this position.
        holder.binding.main.setOnClickListener((view) -> {
            this.onClick(model);
        });

        holder.binding.viewButton.setOnClickListener((view) -> {
            this.onClick(model);
        });
    }

    private void onClick(final TestSeriesModel single) {
        // Both listener calls come before startActivity, so the selection is recorded before the
        // new screen is launched.
        this.listener.setMyTest();
        this.listener.setSelectedTestSeries(single);
        final Intent intent = new Intent(this.activity, NewTestTitleActivity.class);
        // A fixed -1 is sent rather than an id taken from the series; the series itself travels
        // through the listener.
        intent.putExtra("testid", -1);
        this.activity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.models.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        HorizontalHomeTestSeriesItemBinding binding;
        public ViewHolder(@NonNull final HorizontalHomeTestSeriesItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
