/*
 * Wraps the live class list under data; getData returns the stored list or null.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class ModelLiveClassesResponse {
    private ArrayList<ModelLiveClassesData> data;

    public ArrayList<ModelLiveClassesData> getData() {
        return data;
    }
}
