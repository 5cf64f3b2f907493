package com.tornevo.core.model;

/**
 * A row of the tools list; imageId is a drawable resource and toggle shows a switch instead of an arrow.
 */
public class ToolsItem {
    private int imageId;
    private String title;
    private boolean toggle;

    /**
     * There are no setters, so build a new item to change a row.
     */
    public ToolsItem(int imageId, String title, boolean toggle) {
        this.imageId = imageId;
        this.title = title;
        this.toggle = toggle;
    }

    public int getImageId() {
        return imageId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isToggle() {
        return toggle;
    }
}
