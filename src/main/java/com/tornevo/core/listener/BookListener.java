/*
 * Callbacks for a two-level listing. Category and subcategory lists are pushed to the view, and a
 * click on either reports back only the item's string id.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CategorizedBookDataModel;
import com.tornevo.core.model.SubCategoryDataModel;

import java.util.List;

public interface BookListener extends CommonListener {
    void setCategories(List<CategorizedBookDataModel> categories);
    void setSubCategories(List<SubCategoryDataModel> subCategories);
    void onCategoryClick(String id);
    void onSubCategoryClick(String id);
}
