package com.tornevo.core.model;

/**
 * Body of Test_Series/update_test_attempt and end_test_attemptv4; response is the attempt as JSON.
 */
public class UpdateTestAttemptRequestModel {
    /**
     * There are no getters: Gson writes the private fields by name, so the names are the JSON
     * keys.
     */
    private String userId;
    private String testId;
    private String response;

    public UpdateTestAttemptRequestModel(String userId, String testId, String response) {
        this.userId = userId;
        this.testId = testId;
        this.response = response;
    }
}
