/*
 * Wraps the subject entries in one data list, which stays null when never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class YoutubeClassStudyResponse {
    private List<YoutubeClassStudyModel> data;

    public List<YoutubeClassStudyModel> getData() {
        return data;
    }
}
