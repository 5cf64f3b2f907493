/*
 * Holds one test section's id and title, both as read-only Strings.
 */
package com.tornevo.core.model;

public class TestSectionServerModel {
    private String id;
    private String sectionTitle;

    public String getId() {
        return id;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }
}
