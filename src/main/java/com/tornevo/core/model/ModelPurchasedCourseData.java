/*
 * Holds only the id of one purchased course, null until set.
 */
package com.tornevo.core.model;

public class ModelPurchasedCourseData {
    private String id;

    public String getId() {
        return id;
    }
}
