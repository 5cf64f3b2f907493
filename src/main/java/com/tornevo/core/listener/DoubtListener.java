/*
 * Single callback that hands a TeacherModel list to its implementer.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtListener extends CommonListener {
    void setTeacherList(List<TeacherModel> teacherModelList);
}
