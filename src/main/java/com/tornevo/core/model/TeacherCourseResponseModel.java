/*
 * Wraps a TeacherModel list; Gson reads it from the data key, even though the Java field has a
 * longer name.
 */
package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherCourseResponseModel {
    @SerializedName("data")
    private List<TeacherModel> teacherModelList;

    public List<TeacherModel> getTeacherModelList() {
        return teacherModelList;
    }
}
