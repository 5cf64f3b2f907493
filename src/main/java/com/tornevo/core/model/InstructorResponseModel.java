/*
 * Wraps a status code, a message and the list of teachers; data stays null unless it is filled
 * from the reply.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/teacherlist.
 */
public class InstructorResponseModel {
    private int status;
    private String message;
    private List<InstructorDataItem> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<InstructorDataItem> getData() {
        return data;
    }
}
