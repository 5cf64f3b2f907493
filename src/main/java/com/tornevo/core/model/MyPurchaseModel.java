package com.tornevo.core.model;

import java.util.List;

/**
 * One purchase. itemtypeid "1" is a course, "2" study material, anything else a test series;
 * the matching list holds the bought item.
 */
public class MyPurchaseModel {
    private String itemid;
    /**
     * A string compared as text. Any value other than "1" or "2" counts as a test series.
     */
    private String itemtypeid;
    private String enddatetime;
    private String invoiceURL;
    /**
     * Only the list that matches itemtypeid is expected to hold the item. The other two may be
     * null or empty.
     */
    private List<PurchasedCourseModel> course;
    private List<PurchasedStudyMaterialModel> studymaterial;
    private List<PurchasedTestSeriesModel> testseries;

    public String getItemid() {
        return itemid;
    }

    public String getItemtypeid() {
        return itemtypeid;
    }

    public String getEnddatetime() {
        return enddatetime;
    }

    public String getInvoiceURL() {
        return invoiceURL;
    }

    public List<PurchasedCourseModel> getCourse() {
        return course;
    }

    public List<PurchasedStudyMaterialModel> getStudymaterial() {
        return studymaterial;
    }

    public List<PurchasedTestSeriesModel> getTestseries() {
        return testseries;
    }
}
