package com.tornevo.core.model;

/**
 * Body of post/postsubjectivetest; file is the answer script PDF in base64.
 */
public class TestSubjectivePostRequestModel {
    private String userId;
    private String testId;
    /**
     * The whole file sits in memory as base64, about four thirds of its size: a 3 MB script
     * becomes 4 MB of text.
     */
    private String file;
    private String remarks;

    public TestSubjectivePostRequestModel(String userId, String testId, String file, String remarks) {
        this.userId = userId;
        this.testId = testId;
        this.file = file;
        this.remarks = remarks;
    }
}
