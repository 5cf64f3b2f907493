package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/alltopicfrmlivecourseclass: the topics of a purchased course subject.
 */
public class AllTopicResponse {
    private int status;
    private String message;
    /**
     * data stays null when the reply carries none, so check it before use.
     */
    private List<AllTopicModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicModel> getData() {
        return data;
    }
}
