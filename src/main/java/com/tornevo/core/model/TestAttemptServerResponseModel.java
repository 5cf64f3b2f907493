/*
 * Holds the outcome of a test attempt call: a status and message, the saved paper as a JSON
 * string, and two solution URLs.
 */
package com.tornevo.core.model;

public class TestAttemptServerResponseModel {
    private int status;
    private String message;
    /** The saved paper JSON, as sent in UpdateTestAttemptRequestModel.response. */
    private String response;
    /**
     * There are two separate solution links, and either may be null, so check each one before
     * opening it.
     */
    private String solutionUrl;
    private String solutionUrl2;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getResponse() {
        return response;
    }

    public String getSolutionUrl() {
        return solutionUrl;
    }

    public String getSolutionUrl2() {
        return solutionUrl2;
    }
}
