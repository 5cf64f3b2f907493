/*
 * Holds one live class entry: title, video id, link, live status and date-time, each a string
 * exposed by a getter. Nothing in the class parses dateAndTime or interprets liveStatus.
 */
package com.tornevo.core.model;

public class NavigationLiveClassDataModel {
    private String title;
    private String videoId;
    private String link;
    private String liveStatus;
    private String dateAndTime;

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }
}
