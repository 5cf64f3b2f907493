package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/examspecialv2, one page of specials; total counts all of them.
 */
public class EPSpecialResponse {
    private int status;
    private String message;
    /**
     * Unlike the int total of the bytes reply, this is a string; parse it before comparing it with
     * a count.
     */
    private String total;
    private List<ExamSpecialModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getTotal() {
        return total;
    }

    public List<ExamSpecialModel> getData() {
        return data;
    }
}
