package com.tornevo.core.model;

/**
 * A home slide; typeflag picks the screen a tap opens (course, test series, video, web page, special class...).
 */
public class SliderModel {
    private String image;
    private String title;
    private String typeflag;
    /**
     * itemid and url are plain strings, and typeflag decides which one a tap uses.
     */
    private String itemid;
    private String url;
    /**
     * A nested LiveVideoModel, which may be null when the reply omits it.
     */
    private LiveVideoModel specialClass;

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeflag() {
        return typeflag;
    }

    public String getItemid() {
        return itemid;
    }

    public String getUrl() {
        return url;
    }

    public LiveVideoModel getSpecialClass() {
        return specialClass;
    }
}
