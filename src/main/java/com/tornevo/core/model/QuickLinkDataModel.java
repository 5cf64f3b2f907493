package com.tornevo.core.model;

public class QuickLinkDataModel {
    private String title;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
