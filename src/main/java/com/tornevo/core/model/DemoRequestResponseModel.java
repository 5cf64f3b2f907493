package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/mydemocourse: the demos the user has requested.
 */
public class DemoRequestResponseModel {
    private int status;
    private String message;
    /**
     * Stays null unless the reply fills it; check it before iterating.
     */
    private List<DemoRequestResponseDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DemoRequestResponseDataModel> getData() {
        return data;
    }
}
