/*
 * Callbacks named get that return nothing. They receive UpcomingLiveModel and
 * LiveUpcomingRecordedModel data, plus a loading flag named error.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface SpecialClassListener extends CommonListener {
    void getSpecialClasses(UpcomingLiveModel data);

    void getSpecialRecordedClasses(LiveUpcomingRecordedModel data);

    void loadingData(boolean error);
}
