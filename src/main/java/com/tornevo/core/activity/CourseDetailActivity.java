package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.CourseDetailFragment;

/**
 * The detail of the course selected in CourseViewModel, with the purchase actions of
 * CourseActivity.
 */
public class CourseDetailActivity extends CourseActivity {

    @Override
    protected Fragment createFragment() {
        // No arguments: the fragment takes the course from CourseViewModel, not from the intent.
        return new CourseDetailFragment();
    }
}
