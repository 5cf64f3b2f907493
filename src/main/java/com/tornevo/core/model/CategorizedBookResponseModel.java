/*
 * Wraps the store's book categories with a status and message; only each entry's category name is
 * read, and data stays null when absent.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/getallproductcategory: the book categories.
 */
public class CategorizedBookResponseModel {
    private int status;
    private String message;
    private List<CategorizedBookDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CategorizedBookDataModel> getData() {
        return data;
    }
}
