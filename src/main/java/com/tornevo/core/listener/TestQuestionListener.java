/*
 * Callbacks for a running test: moving between sections, restarting the question timer, an end
 * dialog and view setup. Two getters let the caller read back the original question and the
 * remaining time as an int.
 */
package com.tornevo.core.listener;

import com.tornevo.core.model.TestQuestionModel;

public interface TestQuestionListener extends CommonListener {
    void moveToPreviousSection();
    void moveToNextSection();
    void restartQuestionTimer();
    void showEndDialog();
    TestQuestionModel getOriginalTestQuestion();
    void setView(TestQuestionModel testQuestionModel);
    void setLayoutForNoConnection();
    int getRemainingTime();
    void setCenterSectionSubmitVisibility(boolean isCenterTimer);
    void setCenterTestSubmitVisibility(boolean isCenterTimer);
}
