package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/exam_notes filtered by exam category; the same records as CaResponse.
 */
public class ExamNotesResponse {
    private int status;
    private String message;
    /**
     * Same element type as the data list of CaResponse.
     */
    private List<CaModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CaModel> getData() {
        return data;
    }
}
