/*
 * One session's id, title and price, all Strings; the price needs parsing before any sum or
 * comparison.
 */
package com.tornevo.core.model;

/**
 * A counselling session on sale.
 */
public class CounsellingDataModel {
    private String id;
    private String cTitle;
    private String cPrice;

    public String getId() {
        return id;
    }

    public String getCTitle() {
        return cTitle;
    }

    public String getCPrice() {
        return cPrice;
    }
}
