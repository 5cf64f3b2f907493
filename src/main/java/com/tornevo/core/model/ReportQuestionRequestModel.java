/*
 * Bundles user, test, question and reason for a report. All four values are fixed in the
 * constructor, and the class has no getters or setters.
 */
package com.tornevo.core.model;

/**
 * Body of Test_Series/report_question.
 */
public class ReportQuestionRequestModel {
    private String userId;
    private String testId;
    private String questionId;
    private String reason;

    public ReportQuestionRequestModel(String userId, String testId, String questionId, String reason) {
        this.userId = userId;
        this.testId = testId;
        this.questionId = questionId;
        this.reason = reason;
    }
}
