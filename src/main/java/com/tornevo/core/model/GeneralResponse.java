package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/get_user_dt: the profile of the user.
 */
public class GeneralResponse {
    private int status;
    private String message;
    /**
     * The profile arrives as a list. It may be null or empty when the reply carries none.
     */
    private List<GeneralModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<GeneralModel> getData() {
        return data;
    }
}
