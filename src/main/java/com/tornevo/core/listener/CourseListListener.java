/*
 * Callbacks that deliver course and subject lists as CourseModel, set the selected course, hide a
 * dialog and show a no-connection layout.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseListListener extends CommonListener {
    void setCourses(List<CourseModel> courseModel);
    void setCourseSubs(List<CourseModel> subjectList);
    void hideDialog();
    void setSelectedCourse(CourseModel courseModel);
    void setLayoutForNoConnection();
}
