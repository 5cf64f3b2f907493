package com.tornevo.core.activity;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.SubscriptionCoursesFragment;

/**
 * The subscription courses by category; its course cards act as on CourseActivity.
 */
public class SubscriptionCoursesActivity extends CourseActivity {

    @Override
    protected Fragment createFragment() {
        return new SubscriptionCoursesFragment();
    }
}
