package com.tornevo.core.model;

import java.io.Serializable;

/**
 * A request for a live tutor: the user and the picture of the question. Passed in a Bundle.
 */
public class CourseInteractiveModel implements Serializable {
    /**
     * The class travels in a Bundle, so every field type must stay Serializable as well.
     */
    private String userId;
    private String imageUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
