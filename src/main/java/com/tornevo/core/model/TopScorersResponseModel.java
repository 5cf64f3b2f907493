/*
 * Wraps the top-scorer rows in one data list, which stays null when never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class TopScorersResponseModel {
    private List<TopScorerItem> data;

    public List<TopScorerItem> getData() {
        return data;
    }
}
