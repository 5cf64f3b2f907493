package com.tornevo.core.model;

/**
 * An offline centre, as getOfflineCenters returns it.
 */
public class OfflineCenterModel {
    private String title;
    /**
     * A string as sent. It may be null or empty.
     */
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
