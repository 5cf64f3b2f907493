/*
 * Holds one quiz test series: id, title, logo, an isPaid flag, an offer price, three feature lines
 * and the freetest, freetestpdf, paidtestpdf, totaltesttitle and totaltestpdf strings. Every field
 * is a string, including isPaid and offerPrice, so callers compare or parse the text themselves;
 * the class has getters only and converts nothing.
 */
package com.tornevo.core.model;

public class QuizTestSeriesDataModel {
    private String id;
    private String title;
    private String logo;
    private String isPaid;
    private String offerPrice;
    private String feature1;
    private String feature2;
    private String feature3;
    private String freetest;
    private String freetestpdf;
    private String paidtestpdf;
    private String totaltesttitle;
    private String totaltestpdf;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getFreetest() {
        return freetest;
    }

    public String getFreetestpdf() {
        return freetestpdf;
    }

    public String getPaidtestpdf() {
        return paidtestpdf;
    }

    public String getTotaltesttitle() {
        return totaltesttitle;
    }

    public String getTotaltestpdf() {
        return totaltestpdf;
    }
}
