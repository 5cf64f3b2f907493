/*
 * Holds one type String; the no-argument constructor leaves it null, and the other constructor
 * sets it.
 */
package com.tornevo.core.model;

public class SubCategoryType {
    private String type;

    public SubCategoryType() {
    }

    public SubCategoryType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
