/*
 * Callbacks that report a loading boolean, a no-data boolean, and one RecordedUpcomingDataModel
 * result.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.RecordedUpcomingDataModel;

public interface RecordedUpcomingListener extends CommonListener {
    void loadingData(boolean loading);

    void noData(boolean noData);

    void setData(RecordedUpcomingDataModel data);
}
