package com.tornevo.core.model;

/**
 * A tile of the home grid: its label, icon, background drawable, icon padding and the id its
 * click reports.
 */
public class GridModel {
    private String name;
    private int image;
    private int backgroundColor;
    private int padding;
    /**
     * Clicks report this id, so tiles need distinct ids to be told apart.
     */
    private int itemID;

    /**
     * No setters exist, so a tile never changes after it is built.
     */
    public GridModel(String name, int image, int backgroundColor, int padding, int itemID) {
        this.name = name;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.itemID = itemID;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getItemID() {
        return itemID;
    }
}
