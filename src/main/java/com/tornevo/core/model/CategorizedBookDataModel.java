package com.tornevo.core.model;

/**
 * A book category of the store.
 */
public class CategorizedBookDataModel {
    /**
     * The only field, so a category carries no separate id here.
     */
    private String category;

    public String getCategory() {
        return category;
    }
}
