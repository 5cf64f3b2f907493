package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the free class material endpoints: the records of one concept.
 */
public class AllRecordYoutubeClassResponse {
    private int status;
    private String message;
    /**
     * data stays null when the reply carries none, so check it before use.
     */
    private List<AllRecordYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllRecordYoutubeClassModel> getData() {
        return data;
    }
}
