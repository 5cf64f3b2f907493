package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A category of the app the user picks as a preference; banner and video head the home screen.
 * Passed on to CourseExploreActivity as an Intent extra.
 */
public class AppCategoryDataModel implements Serializable {
    /**
     * All the fields are Strings, so the Intent extra works; any new field has to be Serializable
     * too.
     */
    private String id;
    private String name;
    private String description;
    private String image;
    private String banner;
    private String video;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getBanner() {
        return banner;
    }

    public String getVideo() {
        return video;
    }
}
