/*
 * Wraps the category list with status and message; data stays null, not empty, when the reply has
 * no list.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/app_categories.
 */
public class AppCategoryResponseModel {
    private int status;
    private String message;
    private List<AppCategoryDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AppCategoryDataModel> getData() {
        return data;
    }
}
