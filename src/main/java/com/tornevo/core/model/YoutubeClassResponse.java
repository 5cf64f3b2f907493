/*
 * Wraps free class entries as one data list of FreeClassModel, which may be null.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassResponse {
    private List<FreeClassModel> data;

    public List<FreeClassModel> getData() {
        return data;
    }
}
