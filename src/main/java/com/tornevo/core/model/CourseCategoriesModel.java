/*
 * Wraps course categories with status and message; each item carries the id, name, logo and gif
 * flag shown for a category.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the course category endpoints.
 */
public class CourseCategoriesModel {
    private int status;
    private String message;
    private List<CourseCategoryItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseCategoryItem> getData() {
        return data;
    }
}
