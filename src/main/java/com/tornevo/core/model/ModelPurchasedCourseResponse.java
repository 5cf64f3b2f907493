/*
 * Wraps the purchased course id list; getData returns it as stored, possibly null.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class ModelPurchasedCourseResponse {
    private ArrayList<ModelPurchasedCourseData> data;

    public ArrayList<ModelPurchasedCourseData> getData() {
        return data;
    }
}
