package com.tornevo.core.model;

/**
 * A job notification; link is the page with its details.
 */
public class JobNotification {
    private String title;
    /**
     * May be null or empty, so check it before opening.
     */
    private String link;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
