/*
 * Wraps one QuizTitleModel under data, not a list.
 */
package com.tornevo.core.model;

public class QuizTitleByIdResponse {
    private QuizTitleModel data;

    public QuizTitleModel getData() {
        return data;
    }
}
