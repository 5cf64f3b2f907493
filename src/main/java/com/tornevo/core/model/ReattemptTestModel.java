package com.tornevo.core.model;

/**
 * Body of Test_Series/reattempt_test: the user whose attempt of the test is cleared.
 */
public class ReattemptTestModel {
    /**
     * There are no getters; the constructor alone sets both fields of the body.
     */
    private String userId;
    private String testId;

    public ReattemptTestModel(String userId, String testId) {
        this.userId = userId;
        this.testId = testId;
    }
}
