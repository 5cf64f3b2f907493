/*
 * Callbacks that either set a no-result message or show eligibility lists. The CourseModel list
 * and the TestSeriesModel list arrive together in one call.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface NewEligibilityListener extends CommonListener {
    void setNoResultLayout(String message);
    void setEligibilityListView(List<CourseModel> courseModelList, List<TestSeriesModel> courseTestSeries);
}
