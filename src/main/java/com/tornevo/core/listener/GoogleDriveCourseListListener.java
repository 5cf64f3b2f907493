/*
 * Callbacks that deliver a GoogleDriveCourseModel list, record the selected course, show a
 * no-connection layout, and stop refreshing.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface GoogleDriveCourseListListener extends CommonListener {
    void setSelectedGoogleDriveCourse(GoogleDriveCourseModel googleDriveCourseModel);

    void setGoogleDriveCourses(List<GoogleDriveCourseModel> googleDriveCourseList);

    void setLayoutForNoConnection();

    void stopRefreshing();
}
