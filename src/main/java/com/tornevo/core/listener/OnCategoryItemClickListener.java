/*
 * Two click overloads that both carry the clicked View and its position. One passes a
 * CourseCategoryItem and the other passes a name string.
 */
package com.tornevo.core.listener;

import android.view.View;

import com.tornevo.core.model.CourseCategoryItem;

public interface OnCategoryItemClickListener extends CommonListener {
    void onClick(View v, CourseCategoryItem item, int pos);
    void onClick(View v, String name, int pos);
}
