package com.tornevo.core.listener;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

/**
 * Test series list screens: the fetched series arrive through setTestSeries and setQuizTestSeries;
 * a tapped series is stored through setSelectedTestSeries after setMyTest.
 */
public interface TestSeriesFragmentListener extends CommonListener {
    /**
     * The two lists come from different fetches; each setter takes its own kind.
     */
    void setTestSeries(List<TestSeriesModel> testSeriesModelList);

    void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels);

    void setSelectedTestSeries(TestSeriesModel testSeriesModel);

    void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel);

    /**
     * Called before setSelectedTestSeries when a series is tapped.
     */
    void setMyTest();

    /**
     * Shown instead of the lists when there is no network.
     */
    void setLayoutForNoConnection();
}
