/*
 * Wraps the list of SubCategoryDataModel entries under data.
 */
package com.tornevo.core.model;

import java.util.List;

public class SubCategoryResponseModel {
    private List<SubCategoryDataModel> data;

    public List<SubCategoryDataModel> getData() {
        return data;
    }
}
