/*
 * Wraps a free class topic reply: a status, a message and the topic list; data is null, not empty,
 * when the reply omits it.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of the free class topic endpoints.
 */
public class AllTopicYoutubeResponse {
    private int status;
    private String message;
    private List<AllTopicYoutubeClassModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<AllTopicYoutubeClassModel> getData() {
        return data;
    }
}
