package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.FreeTestSeriesFragment;

/**
 * The previous years' papers, listed as free test series; a paper opens its tests.
 */
public class PreviousYearsPaperActivity extends TestSeriesActivity {

    /**
     * Only the list fragment differs; every other step comes from TestSeriesActivity.
     */
    @Override
    protected Fragment createFragment() {
        return new FreeTestSeriesFragment();
    }
}
