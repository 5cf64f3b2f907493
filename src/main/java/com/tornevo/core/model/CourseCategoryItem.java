/*
 * Holds one course category read from a reply; gifDisplay is a String flag compared as text, not a
 * boolean.
 */
package com.tornevo.core.model;

/**
 * A course category; gifDisplay "1" shows the logo animated.
 */
public class CourseCategoryItem {
    private String id;
    private String examCategory;
    private String logo;
    private String gifDisplay;

    public String getId() {
        return id;
    }

    public String getExamCategory() {
        return examCategory;
    }

    public String getLogo() {
        return logo;
    }

    public String getGifDisplay() {
        return gifDisplay;
    }

    /**
     * Prints only id and examCategory, leaving logo and gifDisplay out of log lines.
     */
    @Override
    public String toString() {
        return "CourseCategoryItem{id=" + id + ", examCategory=" + examCategory + "}";
    }
}
