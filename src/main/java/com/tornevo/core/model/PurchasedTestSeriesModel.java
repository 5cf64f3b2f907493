/*
 * Holds one bought test series: id, title, logo, a single feature line and an exam name, all
 * strings exposed read-only through getters.
 */
package com.tornevo.core.model;

public class PurchasedTestSeriesModel {
    private String id;
    private String title;
    private String logo;
    private String feature1;
    private String exam;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLogo() {
        return logo;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getExam() {
        return exam;
    }
}
