package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the course list endpoints (get/courselist, get/mycourse, get/course_by_id, ...).
 */
public class CourseResponseModel {
    private int status;
    private String message;
    /**
     * Several endpoints share this reply, so a field that one endpoint does not send stays null.
     */
    private List<CourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseModel> getData() {
        return data;
    }
}
