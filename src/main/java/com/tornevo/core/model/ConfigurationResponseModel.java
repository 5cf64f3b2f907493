package com.tornevo.core.model;

import java.util.Map;

/**
 * Reply of get/configuration: the app settings the back end sends, by name.
 */
public class ConfigurationResponseModel {
    private int status;
    private String message;
    /**
     * All values are strings. get on a missing key returns null, so supply a default for every
     * setting read.
     */
    private Map<String, String> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, String> getData() {
        return data;
    }
}
