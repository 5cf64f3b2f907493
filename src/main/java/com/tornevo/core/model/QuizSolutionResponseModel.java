/*
 * Wraps one QuizSolutionModel under data, so the questions sit two levels deep.
 */
package com.tornevo.core.model;

public class QuizSolutionResponseModel {
    private QuizSolutionModel data;

    public QuizSolutionModel getData() {
        return data;
    }
}
