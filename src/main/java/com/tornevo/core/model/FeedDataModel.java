package com.tornevo.core.model;

/**
 * A post of the feed; itemType names what it opens (1 course, 2 study material, 3 test series,
 * 5 a web page).
 */
public class FeedDataModel {
    private String itemId;
    /**
     * A string code, so compare it with equals("1"), "2", "3" or "5". Any other value matches none
     * of these.
     */
    private String itemType;
    private String title;
    private String imageUrl;
    /**
     * Used for type 5, a web page; the other types open the item named by itemId.
     */
    private String url;
    private String addedOn;

    public String getItemId() {
        return itemId;
    }

    public String getItemType() {
        return itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getAddedOn() {
        return addedOn;
    }
}
