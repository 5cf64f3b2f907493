/*
 * Holds one quick link: a title, an image and the url it points to.
 */
package com.tornevo.core.model;

public class QuickLinkDataModel {
    private String title;
    private String image;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
