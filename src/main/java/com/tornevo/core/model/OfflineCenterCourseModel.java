/*
 * Holds title, image and description strings for read-only use; no field is assigned within the
 * class, so each getter returns null until filled.
 */
package com.tornevo.core.model;

/**
 * A course at an offline centre.
 */
public class OfflineCenterCourseModel {
    private String title;
    private String image;
    private String description;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getDescription() {
        return description;
    }
}
