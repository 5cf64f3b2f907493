/*
 * Lists test sections as selectable rows whose highlight and tap handling both go through the host
 * activity, used as TestSectionListener. The adapter keeps no selection of its own: each bind asks
 * isSectionSelected, and a tap calls swapSelectedTestSectionModel, so the highlight changes only
 * when rows are rebound.
 */
package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.databinding.ElementTestSectionBinding;
import com.tornevo.core.listener.TestSectionListener;
import com.tornevo.core.model.TestSectionServerModel;

import java.util.List;

public class TestSectionAdapter extends RecyclerView.Adapter<TestSectionAdapter.SingleItemRowHolder> {

    private Activity activity;
    private List<TestSectionServerModel> testSectionServerModelList;
    private TestSectionListener testSectionListener;

    public TestSectionAdapter(List<TestSectionServerModel> testSectionServerModelList, Activity activity) {
        this.testSectionServerModelList = testSectionServerModelList;
        this.activity = activity;
        // The cast makes the constructor throw ClassCastException if the activity does not
        // implement TestSectionListener.
        this.testSectionListener = (TestSectionListener) activity;
    }

    @NonNull
    @Override
    public SingleItemRowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        ElementTestSectionBinding binding = ElementTestSectionBinding.inflate(layoutInflater, parent, false);
        return new SingleItemRowHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final SingleItemRowHolder holder, final int position) {
        TestSectionServerModel singleItem = testSectionServerModelList.get(position);
        holder.binding.title.setText(singleItem.getSectionTitle());
        // Selected sections get option_selected_drawable and all others get
        // round_unattempted_test_option. One of the two is set on every bind, so a recycled row
        // never keeps a stale highlight.
        holder.binding.layout.setBackground(testSectionListener.isSectionSelected(singleItem) ? activity.getResources().getDrawable(R.drawable.option_selected_drawable) : activity.getResources().getDrawable(R.drawable.round_unattempted_test_option));
        // The listener receives the section model itself, not its position.
        holder.binding.layout.setOnClickListener(v -> testSectionListener.swapSelectedTestSectionModel(singleItem));
    }

    @Override
    public int getItemCount() {
        return testSectionServerModelList.size();
    }

    public static class SingleItemRowHolder extends RecyclerView.ViewHolder {
        private ElementTestSectionBinding binding;

        public SingleItemRowHolder(ElementTestSectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
