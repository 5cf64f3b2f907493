/*
 * Holds two lists side by side: recorded classes as AllRecordModel and upcoming ones as
 * LiveVideoModel. Either list is null unless filled, and the getters return the lists themselves,
 * not copies.
 */
package com.tornevo.core.model;

import java.util.List;

public class RecordedUpcomingDataModel {
    private List<AllRecordModel> recorded;
    private List<LiveVideoModel> upcoming;

    public List<AllRecordModel> getRecorded() {
        return recorded;
    }

    public List<LiveVideoModel> getUpcoming() {
        return upcoming;
    }
}
