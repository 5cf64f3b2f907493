/*
 * Holds one combo offer as read from a reply, with exactly three feature lines and a single price.
 */
package com.tornevo.core.model;

/**
 * A combo offer: several items sold together at one price.
 */
public class ComboModel {
    private String id;
    private String title;
    private String description;
    private String feature1;
    private String feature2;
    private String feature3;
    private String imageLink;
    /**
     * Kept as a String, so any arithmetic or comparison needs it parsed first, and a missing value
     * reads null rather than 0.
     */
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getFeature1() {
        return feature1;
    }

    public String getFeature2() {
        return feature2;
    }

    public String getFeature3() {
        return feature3;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getPrice() {
        return price;
    }
}
