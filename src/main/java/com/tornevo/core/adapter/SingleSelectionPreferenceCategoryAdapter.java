/*
 * Shows categories as a single-choice list whose selection lives in PreferenceCategoryActivity.
 * Each bind paints a row selected or unselected from activity.getSelectedCategory, and a click
 * records the new index with setSelectedCategory and asks the old row to redraw. An optional
 * preselected ID picks the first matching row during binding and pushes that index to the activity
 * once, with preSelectedIndex tracking how far that preselection has got.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.databinding.ItemPreferenceCategoryBinding;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class SingleSelectionPreferenceCategoryAdapter extends RecyclerView.Adapter<SingleSelectionPreferenceCategoryAdapter.ViewHolder> {

    private List<AppCategoryDataModel> modelList;
    private PreferenceCategoryActivity activity;
    /**
     * Tracks preselection progress: -1 means no row has matched yet, 0 or more is the matched row
     * waiting for its next bind, and -2 means the preselection is finished and is not applied
     * again.
     */
    private int preSelectedIndex = -1;
    /**
     * A null or "-1" value turns preselection off. Any other value is compared with each bound
     * model's ID, which must then not be null.
     */
    private String preSelectedID;

    public SingleSelectionPreferenceCategoryAdapter(List<AppCategoryDataModel> modelList, PreferenceCategoryActivity activity, String preSelectedID) {
        this.modelList = modelList;
        this.activity = activity;
        this.preSelectedID = preSelectedID;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(ItemPreferenceCategoryBinding.inflate(from));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        final AppCategoryDataModel model = modelList.get(i);
        // On the first rebind after the match, the preselected row is painted to match the
        // activity's selected index and the marker moves to -2. From then on, binds follow the activity's selected index.
        if (preSelectedIndex == i) {
            preSelectedIndex = -2;
            /*
                -2 marks the preselection as already applied; -1 is the default value and would lead to selecting it again.
             */
            viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(activity.getSelectedCategory() == i ? R.drawable.preference_category_selected : R.drawable.preference_category_unselected));
        } else {
            // Both no selection (-1) and a different selected row paint unselected; only the
            // activity's selected index paints selected.
            if (activity.getSelectedCategory() == -1) {
                viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
            } else if (activity.getSelectedCategory() == i) {
                viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
            } else {
                viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
            }
        }
        // Matches only while the marker is still -1, so at most one row is preselected per
        // adapter. For example, preSelectedID "7" on row 3 stores 3, selects 3 in the activity and
        // paints the row; the next bind of row 3 takes the branch above and sets -2. Rows bound
        // before the match were painted from the activity's earlier selection.
        if (preSelectedID != null && (!preSelectedID.equals("-1")) && model.getId().equals(preSelectedID)&&preSelectedIndex==-1) {
            preSelectedIndex = i;
            activity.setSelectedCategory(i, modelList);
            viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
        }
        viewHolder.binding.categoryName.setText(model.getName().trim());
        // An empty or missing description clears the text view.
        if (!AppUtil.isNullOrEmpty(model.getDescription()))
            viewHolder.binding.categoryDescription.setText(model.getDescription().trim());
        else
            viewHolder.binding.categoryDescription.setText("");

        Tools.displayImageOriginal(activity, viewHolder.binding.categoryImage, model.getImage());
        // The listener captures i from this bind, so it acts on the position the row had when it
        // was last bound.
        viewHolder.binding.categoryMain.setOnClickListener(view -> {
            if (preSelectedIndex == -1)
                notifyItemChanged(preSelectedIndex);
            viewHolder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
            // Tapping the row that is already selected only repaints it. Otherwise
            // notifyItemChanged queues a rebind of the old row, which by then reads the new
            // selection from the activity and paints itself unselected.
            if (activity.getSelectedCategory() != i) {
                notifyItemChanged(activity.getSelectedCategory());
                activity.setSelectedCategory(i, modelList);
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ItemPreferenceCategoryBinding binding;

        public ViewHolder(ItemPreferenceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
