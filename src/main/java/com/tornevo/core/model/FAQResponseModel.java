/*
 * Pairs a status code and a message with the list of question-and-answer entries; the list stays
 * null unless it is filled from the reply.
 */
package com.tornevo.core.model;

import java.util.List;

/**
 * Reply of get/faqs.
 */
public class FAQResponseModel {
    private int status;
    private String message;
    private List<FAQDataModel> data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<FAQDataModel> getData() {
        return data;
    }
}
