/*
 * Result of a session check, holding an int status code and a message, with no setters.
 */
package com.tornevo.core.model;

public class UserSessionModel {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
