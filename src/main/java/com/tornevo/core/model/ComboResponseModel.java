/*
 * Wraps the combo list and the reply's status and message; nothing initialises data, so a missing
 * list reads null.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/getcombo.
 */
public class ComboResponseModel {
    private int status;
    private String message;
    private List<ComboModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ComboModel> getData() {
        return data;
    }
}
