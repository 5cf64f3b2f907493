package com.tornevo.core.model;

import java.io.Serializable;

/**
 * An exam special video; link is its YouTube id, liveStatus "2" marks a finished class.
 * Passed to the watch screen as an Intent extra.
 */
public class ExamSpecialModel implements Serializable {
    private String id;
    private String title;
    /**
     * A YouTube video id, not a full URL, so build the watch link from it.
     */
    private String link;
    /**
     * A string, so compare it with equals("2").
     */
    private String liveStatus;
    private String dateAndTime;
    /**
     * Views are a string; parse them before any arithmetic.
     */
    private String views;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public String getViews() {
        return views;
    }
}
