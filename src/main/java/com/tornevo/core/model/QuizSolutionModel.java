/*
 * Holds the question list of a solution under questions, not data.
 */
package com.tornevo.core.model;

import java.util.List;

public class QuizSolutionModel {
    private List<QuizQuestionsModel> questions;

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }
}
