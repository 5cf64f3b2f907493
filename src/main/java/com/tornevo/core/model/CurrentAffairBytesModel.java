package com.tornevo.core.model;

/**
 * A current affairs byte: one picture.
 */
public class CurrentAffairBytesModel {
    /**
     * The only field, so a byte carries no title or id here.
     */
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
