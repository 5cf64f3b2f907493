/*
 * Holds the status code and message of a social sign-in reply; status is 0 until set.
 */
package com.tornevo.core.model;

public class SocialSignInResponse {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
