/*
 * One subcategory name, held as a read-only String field.
 */
package com.tornevo.core.model;

public class SubCategoryDataModel {
    private String subCategory;

    public String getSubCategory() {
        return subCategory;
    }
}
