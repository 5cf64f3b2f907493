/*
 * Holds only a list of classes, with no status or message fields.
 */
package com.tornevo.core.model;

import java.util.List;

public class LiveMyCourseResponse {
    private List<LiveVideoModel> data;

    public List<LiveVideoModel> getData() {
        return data;
    }
}
