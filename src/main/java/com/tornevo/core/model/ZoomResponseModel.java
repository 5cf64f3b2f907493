/*
 * Wraps the recorded session entries in one data list, which stays null when never set.
 */
package com.tornevo.core.model;

import java.util.List;

public class ZoomResponseModel {
    private List<ZoomRecordModel> data;

    public List<ZoomRecordModel> getData() {
        return data;
    }
}
