/*
 * Wraps a status code, a message and the list of Drive-hosted courses; no code here assigns the
 * fields, so they default to 0 and null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the Google Drive course list endpoints.
 */
public class GoogleDriveCourseListResponse {
    private int status;
    private String message;
    private List<GoogleDriveCourseModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GoogleDriveCourseModel> getData() {
        return data;
    }
}
