package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the course class endpoints (records, PDFs, videos, free content, recent classes).
 */
public class AllRecordResponse {
    private int status;
    private String message;
    /**
     * data stays null when the reply carries none, so check it before use.
     */
    private List<AllRecordModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordModel> getData() {
        return data;
    }
}
