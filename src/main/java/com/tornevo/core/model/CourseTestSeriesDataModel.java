package com.tornevo.core.model;

/**
 * A test series of a course with its counts of tests and PDF tests, free and in total.
 */
public class CourseTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    /**
     * The counts arrive as strings. For example, parse freetest "5" and totaltesttitle "20" before
     * showing "5 of 20".
     */
    private String freetest;
    private String totaltesttitle;
    /**
     * The PDF counts are kept apart from the test counts above.
     */
    private String freetestpdf;
    private String paidtestpdf;

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }
}
