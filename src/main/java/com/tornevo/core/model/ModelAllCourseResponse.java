/*
 * Wraps the course list under data; getData returns null when data was never set.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class ModelAllCourseResponse {
    private ArrayList<ModelAllCourseData> data;

    public ArrayList<ModelAllCourseData> getData() {
        return data;
    }
}
