package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.tornevo.core.fragment.VideoCourseDetailFragment;

/**
 * The detail of a course opened from the video course home: the selected course with the app
 * category it was found in ("appCategoryModel" extra), and its purchase.
 */
public class CourseExploreActivity extends CategorizedCourseActivity {

    @Override
    protected Fragment createFragment() {
        Bundle bundle = new Bundle();
        // Passed on as received. Without the extra the fragment gets null under
        // "appCategoryModel".
        bundle.putSerializable("appCategoryModel", getIntent().getSerializableExtra("appCategoryModel"));
        Fragment fragment = new VideoCourseDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
