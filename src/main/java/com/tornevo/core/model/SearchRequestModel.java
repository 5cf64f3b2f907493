package com.tornevo.core.model;

/**
 * Body of get/search: the text searched for by the user.
 */
public class SearchRequestModel {
    private String userId;
    private String search;

    /**
     * There are no getters; the constructor alone sets both fields of the body.
     */
    public SearchRequestModel(String userId, String search) {
        this.userId = userId;
        this.search = search;
    }
}
