/*
 * Only a status code and a message come back once the help request is posted.
 */
package com.tornevo.core.model;

/**
 * Reply of post/help.
 */
public class HelpResponseModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
