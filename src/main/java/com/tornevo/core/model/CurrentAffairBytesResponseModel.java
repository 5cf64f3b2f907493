package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/current_affairs_byte, one page of bytes; total counts all of them.
 */
public class CurrentAffairBytesResponseModel {
    private int status;
    private String message;
    /**
     * This counts every byte, not just this page. More pages remain while the loaded count is
     * below it, for example 20 loaded of 45.
     */
    private int total;
    private List<CurrentAffairBytesModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getTotal() {
        return total;
    }

    public List<CurrentAffairBytesModel> getData() {
        return data;
    }
}
