package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/youtubeclassconceptapi: the concepts of a free class topic.
 */
public class AllConceptsYoutubeClassREsponse {
    private int status;
    private String message;
    /**
     * data stays null when the reply carries none, so check it before use.
     */
    private List<AllConceptYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllConceptYoutubeClassModel> getData() {
        return data;
    }
}
