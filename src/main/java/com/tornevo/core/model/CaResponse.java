package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/currentaffairs and of get/exam_notes read as blog posts.
 */
public class CaResponse {
    private int status;
    private String message;
    /**
     * Never set in this class, so it is null unless the reply fills it; check before iterating.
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
