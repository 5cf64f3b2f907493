/*
 * Callbacks that deliver an UpcomingLiveModel and flag whether there is no data.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveUpcomingListener extends CommonListener {
    void setLiveModel(UpcomingLiveModel upcomingLiveModel);

    void noData(boolean noData);
}
