/*
 * Wraps the counselling session list with status and message; data is null rather than empty when
 * the reply omits it.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/counsellinglist.
 */
public class CounsellingResponseModel {
    private int status;
    private String message;
    private List<CounsellingDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<CounsellingDataModel> getData() {
        return data;
    }
}
