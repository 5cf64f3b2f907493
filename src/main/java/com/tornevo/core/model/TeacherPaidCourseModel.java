/*
 * Describes one course offered by a teacher: names, images, a demo video, the price, a linked test
 * series id, five feature lines and content counts. Only isPaid is numeric. The price and the
 * three counts are Strings, so they can be shown directly but must be parsed before any
 * arithmetic.
 */
package com.tornevo.core.model;

/**
 * A course of a teacher; isPaid is 1 when the user has bought it.
 */
public class TeacherPaidCourseModel {
    private String id;
    private String courseName;
    private String courseThumbnail;
    private String examLogo;
    private String courseDescription;
    private String courseDemoVideo;
    /**
     * Unlike the String flags of other models, this is an int, so test it with isPaid == 1 rather
     * than comparing text; a value never set stays 0, which is not the bought value.
     */
    private int isPaid;
    private String price;
    /**
     * Links the course to a test series by id; it is null when never set.
     */
    private String testSeriesId;
    /**
     * Five separate feature fields stand in place of a list, and any of them may be null, so check
     * each one before showing it.
     */
    private String courseFeature1;
    private String courseFeature2;
    private String courseFeature3;
    private String courseFeature4;
    private String courseFeature5;
    /**
     * The counts are Strings; Integer.parseInt throws on a null or non-numeric value, so guard
     * each one before converting.
     */
    private String videoCount;
    private String pdfCount;
    private String testCount;

    public String getId() {
        return id;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseThumbnail() {
        return courseThumbnail;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getCourseDescription() {
        return courseDescription;
    }

    public String getCourseDemoVideo() {
        return courseDemoVideo;
    }

    public int getIsPaid() {
        return isPaid;
    }

    public String getPrice() {
        return price;
    }

    public String getTestSeriesId() {
        return testSeriesId;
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

    public String getVideoCount() {
        return videoCount;
    }

    public String getPdfCount() {
        return pdfCount;
    }

    public String getTestCount() {
        return testCount;
    }
}
