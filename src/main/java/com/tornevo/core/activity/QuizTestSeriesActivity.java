package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizTestPDFFragment;
import com.tornevo.core.fragment.QuizTestSeriesFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;
import com.tornevo.core.model.TestSeriesModel;

/**
 * The quiz test series; a chosen series opens its quizzes, or its PDF tests when it has only
 * those.
 */
public class QuizTestSeriesActivity extends TestSeriesActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizTestSeriesFragment();
    }

    @Override
    protected Fragment createTestTitleFragment() {
        TestSeriesModel series = getSelectedTestSeries();
        return series != null && count(series.getTotalTestTitle()) == 0
                && count(series.getFreeTestpdf()) + count(series.getPaidTestpdf()) > 0
                ? new QuizTestPDFFragment() : new QuizTestTitleFragment();
    }
}
