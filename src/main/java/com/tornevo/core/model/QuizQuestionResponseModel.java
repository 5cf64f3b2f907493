package com.tornevo.core.model;

/**
 * The user's answer to a quiz question: option "0" is skipped.
 */
public class QuizQuestionResponseModel {
    private String qid;
    /**
     * option is a string, so compare it with "0", not with the number 0.
     */
    private String option;

    public String getQid() {
        return qid;
    }

    public String getOption() {
        return option;
    }
}
