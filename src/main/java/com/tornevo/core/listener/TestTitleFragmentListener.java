package com.tornevo.core.listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

/**
 * Test title screens: the titles, PDFs and subjective tests of a series arrive together; the
 * saved paper of a title tells whether it is being resumed or was completed. The test mode is
 * 1 for a new attempt, 2 to resume and 3 to view a completed paper.
 */
public interface TestTitleFragmentListener extends CommonListener {
    /**
     * The three lists belong to one series and always arrive in this single call.
     */
    void setTestTitle(List<TestTitleModel> testTitleModelList, List<TestPdfModel> testPdfModelList, List<TestSubjectiveModel> testSubjectiveModelList);

    void setLayoutForNoConnection();

    void setView(TestSeriesModel testSeriesModel);

    void setView(QuizTestSeriesDataModel quizTestSeriesDataModel);

    void selectTestTitle(TestTitleModel testTitleModel);

    /**
     * Takes only 1, 2 or 3, as listed above.
     */
    void setTestMode(int testMode);

    void reattemptTest(TestTitleModel testTitleModel);

    void insertLead(String remarks);

    void loadingData(boolean value);

    /**
     * Check this before getTestPaperPresent, which is meant for a title that has a saved paper.
     */
    boolean isTestPaperPresent(TestTitleModel testTitleModel);

    TestPaperModel getTestPaperPresent(TestTitleModel testTitleModel);

    /**
     * Asks the server how often the title was attempted; the answer comes back through
     * testAttemptCountSuccess or testAttemptCountFailure.
     */
    void getTestAttemptsCount(TestTitleModel testTitleModel, boolean isReattempt);

    /**
     * isReattempt is the same value that was given to getTestAttemptsCount.
     */
    void testAttemptCountSuccess(TestTitleModel testTitleModel, boolean isReattempt);

    /**
     * Carries only the title; the caller has to decide how to report the failure.
     */
    void testAttemptCountFailure(TestTitleModel testTitleModel);

    void moveToTestSubjective(TestSubjectiveModel testSubjectiveModel);
}
