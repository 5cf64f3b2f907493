/*
 * Callbacks for search results split by kind: free records as AllRecordYoutubeClassModel, paid
 * records as AllRecordModel, courses and test series. It also has selection setters, navigation, a
 * dialog toggle and a no-result message.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AllRecordYoutubeClassModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface SearchListener extends CommonListener {
    void setMyTest(boolean isMyTest);
    void setFreeRecords(List<AllRecordYoutubeClassModel> videoModelList);
    void setPaidRecords(List<AllRecordModel> paidCoursesVideoModelList);
    void moveToCourseDetailFragment();
    void moveToTestTitleFragment();
    /**
     * The three strings are named only by position, so callers and implementers must agree on
     * their order.
     */
    void paidCourseActivity(String first, String second, String third);
    void setCourseList(List<CourseModel> courseModelList);
    void setTestSeriesList(List<TestSeriesModel> testSeriesModelList);
    void setNoResultLayout(String msg);
    void showDialog();
    void dismissDialog();
    void setSelectedCourse (CourseModel courseModel);
    void setSelectedTestSeries (TestSeriesModel testSeriesModel);
}
