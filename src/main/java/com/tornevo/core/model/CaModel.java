package com.tornevo.core.model;

/**
 * A current affairs article or blog post; pdfLink is the page it opens.
 */
public class CaModel {
    /**
     * No setter or constructor here sets these fields, so they stay null until the parsed reply
     * fills them.
     */
    private String id;
    private String title;
    private String pdfLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPdfLink() {
        return pdfLink;
    }
}
