/*
 * Holds the terms text and a URL to the full terms, both as read-only Strings.
 */
package com.tornevo.core.model;

public class TestTermsModel {
    private String terms;
    private String termsUrl;

    public String getTerms() {
        return terms;
    }

    public String getTermsUrl() {
        return termsUrl;
    }
}
