package com.tornevo.core.model;

/**
 * An item the eligibility check found; type 1 is a course, otherwise a test series.
 */
public class EligibilityListModel {
    private String id;
    private String title;
    /**
     * Any value other than 1, not only some fixed second code, is treated as a test series.
     */
    private int type;
    private String url;

    /**
     * The constructor leaves url null, and nothing in this class sets it.
     */
    public EligibilityListModel(String id, String title, int type) {
        this.id = id;
        this.title = title;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
