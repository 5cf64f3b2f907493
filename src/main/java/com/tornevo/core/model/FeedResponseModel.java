/*
 * Wraps a status code, a message and the list of feed posts, each of which names the item it
 * opens.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/getposts.
 */
public class FeedResponseModel {
    private int status;
    private String message;
    private List<FeedDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FeedDataModel> getData() {
        return data;
    }
}
