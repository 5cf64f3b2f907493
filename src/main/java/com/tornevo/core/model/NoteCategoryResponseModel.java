/*
 * Wraps the NoteCategoryModel list under data; getData returns it as stored.
 */
package com.tornevo.core.model;

import java.util.ArrayList;

public class NoteCategoryResponseModel {
    private ArrayList<NoteCategoryModel> data;

    public ArrayList<NoteCategoryModel> getData() {
        return data;
    }
}
