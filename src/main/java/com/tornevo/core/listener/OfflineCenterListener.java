/*
 * Callbacks that deliver a list of OfflineCenterModel centers and a separate list of
 * OfflineCenterCourseModel courses, and that record which course was selected.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterListener extends CommonListener {
    void setCenters(List<OfflineCenterModel> offlineCenterModelList);
    void setCenterCourses(List<OfflineCenterCourseModel> offlineCenterCourseModelList);
    void setSelectedCourse(OfflineCenterCourseModel offlineCenterCourseModel);
}
