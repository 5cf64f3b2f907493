/*
 * Holds the user and test ids that open an attempt; both are fixed at construction and have no
 * getters.
 */
package com.tornevo.core.model;

/**
 * Body of Test_Series/start_test.
 */
public class StartTestAttemptRequestModel {
    private String userId;
    private String testId;

    /**
     * The order is userId, then testId; both are Strings, so a swap compiles silently.
     */
    public StartTestAttemptRequestModel(String userId, String testId) {
        this.userId = userId;
        this.testId = testId;
    }
}
