package com.tornevo.core.model;

/**
 * Status reply of post/revisionclass and post/offline_test.
 */
public class GenericModel {
    /**
     * Only status and message are kept; other keys in the reply are dropped.
     */
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
