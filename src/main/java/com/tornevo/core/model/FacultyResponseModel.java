/*
 * Bundles a status code and a message with the list of a course's teachers; data stays null unless
 * it is filled from the reply.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/instructors.
 */
public class FacultyResponseModel {
    private int status;
    private String message;
    private List<FacultyDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FacultyDataModel> getData() {
        return data;
    }
}
