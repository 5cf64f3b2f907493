/*
 * Callbacks for result generation: navigating with a TestPaperModel and two
 * TestQuestionSolutionModel lists, reporting a generation error, toggling a dialog, and closing.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestResultListener extends CommonListener {
    void moveToResultFragment(TestPaperModel testPaperModel, List<TestQuestionSolutionModel> testQuestionSolutionModelList, List<TestQuestionSolutionModel> testQuestionSolutionModelList2);
    void errorGeneratingReport();
    void showDialog();
    void dismissDialog();
    void close();
}
