/*
 * Holds one pop-up entry: id, title, image link, a typeFlag string and a url. The class gives
 * typeFlag no meaning of its own; any mapping of its values lives with the caller.
 */
package com.tornevo.core.model;

public class PopUpModel {
    private String id;
    private String title;
    private String imageLink;
    private String typeFlag;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImageLink() {
        return imageLink;
    }

    public String getTypeFlag() {
        return typeFlag;
    }

    public String getUrl() {
        return url;
    }
}
