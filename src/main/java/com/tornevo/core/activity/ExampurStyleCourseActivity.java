package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.ExampurStyleCourseFragment;

/**
 * The course tabs (home, categories, all and my courses); the "liveBatch" and "liveBatch2" extras
 * narrow the home tab to the live batches. Course actions are those of CategorizedCourseActivity.
 */
public class ExampurStyleCourseActivity extends CategorizedCourseActivity {

    /**
     * Replaces the parent's fragment. Both live-batch flags are copied into its arguments and are
     * false when the extra is absent.
     */
    @Override
    protected Fragment createFragment() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("liveBatch", getIntent().getBooleanExtra("liveBatch", false));
        bundle.putBoolean("liveBatch2", getIntent().getBooleanExtra("liveBatch2", false));
        Fragment fragment = new ExampurStyleCourseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
