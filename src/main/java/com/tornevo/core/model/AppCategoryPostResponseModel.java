/*
 * Carries only the status and message of the category update; no data list is read.
 */
package com.tornevo.core.model;

/**
 * Reply of post/update_user_app_category.
 */
public class AppCategoryPostResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
