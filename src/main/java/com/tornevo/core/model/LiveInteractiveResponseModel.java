package com.tornevo.core.model;

/**
 * Reply of generateLiveInteractiveToken: the address of the interactive class.
 */
public class LiveInteractiveResponseModel {
    private int status;
    private String message;
    /**
     * message has no getter; only status and url are exposed.
     */
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }
}
