/*
 * Read-only record of a Drive-hosted course with its description, thumbnail, price, paid flag,
 * demo video, exam logo, sub-category and teacher. Every field is a string and none has a setter.
 */
package com.tornevo.core.model;

/**
 * A course whose classes are kept on Google Drive.
 */
public class GoogleDriveCourseModel {
    private String id;
    private String title;
    private String description;
    private String thumbnail;
    /**
     * The price is text, so it must be parsed before amounts are compared or added.
     */
    private String price;
    /**
     * isPaid is also a string, so any test against it compares text rather than a boolean.
     */
    private String isPaid;
    private String demoVideo;
    private String examLogo;
    private String subExamCategory;
    private String teacherName;
    private String teacherImage;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPrice() {
        return price;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getDemoVideo() {
        return demoVideo;
    }

    public String getExamLogo() {
        return examLogo;
    }

    public String getSubExamCategory() {
        return subExamCategory;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherImage() {
        return teacherImage;
    }
}
