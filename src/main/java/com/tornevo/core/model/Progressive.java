package com.tornevo.core.model;

/**
 * One progressive (single quality) file of a Vimeo video.
 */
public class Progressive {
    /**
     * Direct file link. Nothing here says which quality the file is.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
