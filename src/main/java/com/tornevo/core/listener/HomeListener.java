/*
 * Callbacks that hide a dialog, deliver CourseCategoryItem categories, and set up a slider without
 * arguments.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseCategoryItem;

import java.util.List;

public interface HomeListener extends CommonListener {
    void hideDialog();

    void setCategories(List<CourseCategoryItem> fragmentList);
    void setSlider();
}
