/*
 * Callbacks that deliver a TeacherPaidCourseModel list, record the selected course, and switch to
 * a no-connection layout.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface TeacherCourseListListener extends CommonListener {
    void setPaidCourses(List<TeacherPaidCourseModel> paidCoursesModelList);
    void setSelectedPaidCourse(TeacherPaidCourseModel paidCoursesModel);
    void setLayoutForNoConnection();
}
