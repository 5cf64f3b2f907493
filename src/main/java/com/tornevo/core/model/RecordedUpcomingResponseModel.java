/*
 * Wraps a RecordedUpcomingDataModel under data, the way in to the recorded and upcoming lists.
 */
package com.tornevo.core.model;

public class RecordedUpcomingResponseModel {
    private RecordedUpcomingDataModel data;

    public RecordedUpcomingDataModel getData() {
        return data;
    }
}
