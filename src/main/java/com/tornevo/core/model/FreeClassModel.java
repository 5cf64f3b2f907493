/*
 * Read-only record of one free class: its id, title, thumbnail, video and PDF links, live status,
 * scheduled time and premiere flag. The field names use underscores and the getters keep them, as
 * in getFile_link.
 */
package com.tornevo.core.model;

/**
 * A free class, live or upcoming.
 */
public class FreeClassModel {
    private String id;
    private String title;
    private String thumbnail;
    private String file_link;
    private String pdf_link;
    /**
     * Kept as a string, so status values are compared as text, not as numbers.
     */
    private String live_status;
    private String date_and_time;
    private String isPremiere;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFile_link() {
        return file_link;
    }

    public String getPdf_link() {
        return pdf_link;
    }

    public String getLive_status() {
        return live_status;
    }

    public String getDate_and_time() {
        return date_and_time;
    }

    public String getIsPremiere() {
        return isPremiere;
    }
}
