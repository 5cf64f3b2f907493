package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/distinctexamnotes: the exam names the notes can be filtered by.
 */
public class DistinctExamsResponse {
    private int status;
    private String message;
    /**
     * Plain exam names, with no ids attached.
     */
    private List<String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
