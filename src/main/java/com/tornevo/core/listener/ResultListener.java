/*
 * Standalone callback for opening a full solution. It passes the question, the question list and a
 * position.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TestQuestionModel;

import java.util.List;

public interface ResultListener {
    void OnFullSolutionClick(TestQuestionModel testQuestionModel, List<TestQuestionModel> list, int position);
}
