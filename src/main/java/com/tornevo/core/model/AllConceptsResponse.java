package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/allconceptfrmlivecourseclass: the concepts of a purchased course topic.
 */
public class AllConceptsResponse {
    private int status;
    private String message;
    /**
     * data stays null when the reply carries none, so check it before use.
     */
    private List<AllConceptModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptModel> getData() {
        return data;
    }
}
