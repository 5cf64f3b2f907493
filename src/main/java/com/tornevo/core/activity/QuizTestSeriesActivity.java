package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.QuizTestPDFFragment;
import com.tornevo.core.fragment.QuizTestSeriesFragment;
import com.tornevo.core.fragment.QuizTestSubjectiveFragment;
import com.tornevo.core.fragment.QuizTestTitleFragment;
import com.tornevo.core.model.TestSeriesModel;

/**
 * The quiz test series; a chosen series opens its quizzes, or its PDF tests or else its
 * subjective tests when it has no quizzes.
 */
public class QuizTestSeriesActivity extends TestSeriesActivity {

    @Override
    protected Fragment createFragment() {
        return new QuizTestSeriesFragment();
    }

    @Override
    protected Fragment createTestTitleFragment() {
        TestSeriesModel series = getSelectedTestSeries();
        // A null series always gets the title fragment. PDF tests win over subjective ones, and
        // either is chosen only when the series has no test titles.
        boolean noTitles = series != null && count(series.getTotalTestTitle()) == 0;
        return noTitles && count(series.getFreeTestpdf()) + count(series.getPaidTestpdf()) > 0 ? new QuizTestPDFFragment()
                : noTitles && count(series.getTotaltestpdf()) > 0 ? new QuizTestSubjectiveFragment() : new QuizTestTitleFragment();
    }
}
