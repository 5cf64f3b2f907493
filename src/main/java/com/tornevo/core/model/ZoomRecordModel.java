/*
 * One recorded session, holding a title, date-time text, a thumbnail and a link, all strings;
 * datetime is not parsed here, so callers format it themselves.
 */
package com.tornevo.core.model;

public class ZoomRecordModel {
    private String title;
    private String datetime;
    private String thumbnail;
    private String zoomlink;

    public String getTitle() {
        return title;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
