/*
 * Shows preference categories as tiles and toggles their selection on tap. The selected ids live
 * in the PreferenceCategoryActivity. Binding only reads that set to choose a tile's background,
 * and a tap adds or removes the id through the activity's methods. Category ids arrive as strings
 * and are parsed to integers on every bind and tap.
 */
package com.tornevo.core.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.R;
import com.tornevo.core.activity.PreferenceCategoryActivity;
import com.tornevo.core.databinding.ItemPreferenceCategoryBinding;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.Tools;

import java.util.List;

public class MultiSelectionPreferenceCategoryAdapter extends RecyclerView.Adapter<MultiSelectionPreferenceCategoryAdapter.ViewHolder> {

    private List<AppCategoryDataModel> modelList;
    private PreferenceCategoryActivity activity;
    private List<Integer> preSelectedIDs;

    public MultiSelectionPreferenceCategoryAdapter(List<AppCategoryDataModel> modelList, PreferenceCategoryActivity activity, List<Integer> preSelectedIDs) {
        this.modelList = modelList;
        this.activity = activity;
        this.preSelectedIDs = preSelectedIDs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is inflated without a parent, so the row's root does not get layout params
        // generated for the RecyclerView.
        return new ViewHolder(ItemPreferenceCategoryBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final AppCategoryDataModel model = modelList.get(position);
        // Background follows the activity's current selection on every bind; ids must be numeric.
        if (activity.getSelectedCategories().contains(Integer.parseInt(model.getId()))) {
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
        } else {
            holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
        }
        // getName must not be null; it is trimmed before display.
        holder.binding.categoryName.setText(model.getName().trim());
        // An empty or null description clears the text.
        if (!AppUtil.isNullOrEmpty(model.getDescription())) {
            holder.binding.categoryDescription.setText(model.getDescription().trim());
        } else {
            holder.binding.categoryDescription.setText("");
        }
        // The image is loaded from the model's image value on every bind, so a recycled tile shows
        // the new category's image.
        Tools.displayImageOriginal(activity, holder.binding.categoryImage,model.getImage());
        // The same contains check decides the direction of the toggle. A selected id is removed
        // and its tile turns unselected, and an unselected id is added through
        // setSelectedCategories. The background changes here directly, so no rebind is needed.
        holder.binding.categoryMain.setOnClickListener(view -> {
            if (activity.getSelectedCategories().contains(Integer.parseInt(model.getId()))) {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_unselected));
                activity.removeSelectedCategory(Integer.parseInt(model.getId()));
            } else {
                holder.binding.categoryMain.setBackground(activity.getResources().getDrawable(R.drawable.preference_category_selected));
                activity.setSelectedCategories(Integer.parseInt(model.getId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Holds the generated binding, which gives typed access to the tile's views.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ItemPreferenceCategoryBinding binding;

        public ViewHolder(ItemPreferenceCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
