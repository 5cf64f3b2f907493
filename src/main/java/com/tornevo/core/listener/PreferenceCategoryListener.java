/*
 * Callbacks that deliver AppCategoryDataModel categories and confirm that the user's category was
 * updated; LoginListener builds on this interface.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AppCategoryDataModel;

import java.util.List;

public interface PreferenceCategoryListener extends CommonListener {
    void setUserAppCategories(List<AppCategoryDataModel> data);
    void userCategoryUpdated();
}
