/*
 * Wraps a status code, a message and the list of a course's test series; no code here assigns the
 * fields, so they default to 0 and null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/test_seriesbycourseid.
 */
public class CourseTestSeriesResponseModel {
    private int status;
    private String message;
    private List<CourseTestSeriesDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CourseTestSeriesDataModel> getData() {
        return data;
    }
}
