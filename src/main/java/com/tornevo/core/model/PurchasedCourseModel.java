/*
 * Holds one bought course: name, thumbnail, an attached test id, extended validity values and five
 * numbered feature strings. All fields are strings read through getters; the only one that can
 * change after the object is filled is extendedValidityPrice, so a reader after
 * setExtendedValidityPrice sees the replaced price, not the one first received.
 */
package com.tornevo.core.model;

public class PurchasedCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String testid;
    private String extendedValidity;
    private String extendedValidityPrice;
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getTestid() {
        return testid;
    }

    public String getExtendedValidity() {
        return extendedValidity;
    }

    public String getExtendedValidityPrice() {
        return extendedValidityPrice;
    }

    /**
     * Replaces the stored price in place with no check on its format or value.
     */
    public void setExtendedValidityPrice(String extendedValidityPrice) {
        this.extendedValidityPrice = extendedValidityPrice;
    }

    public String getCourseFeature1() {
        return courseFeature1;
    }

    public String getCourseFeature2() {
        return courseFeature2;
    }

    public String getCourseFeature3() {
        return courseFeature3;
    }

    public String getCourseFeature4() {
        return courseFeature4;
    }

    public String getCourseFeature5() {
        return courseFeature5;
    }
}
