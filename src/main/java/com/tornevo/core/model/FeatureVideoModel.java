/*
 * Holds a featured video's title, link, view and like counts, and chat status, all as strings, so
 * the counts must be parsed before any arithmetic.
 */
package com.tornevo.core.model;

/**
 * A featured video.
 */
public class FeatureVideoModel {
    private String title;
    private String link;
    private String views;
    private String likes;
    private String chatStatus;

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getViews() {
        return views;
    }

    public String getLikes() {
        return likes;
    }

    public String getChatStatus() {
        return chatStatus;
    }
}
