/*
 * Holds an int status and a message for the video restriction reply, and exposes only getters.
 */
package com.tornevo.core.model;

public class VideoRestrictionResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
