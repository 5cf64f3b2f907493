/*
 * Shows one Google Drive course category as tabbed pages, one page per sub-category type delivered
 * by the activity-scoped CourseViewModel. onCreateView restores the category, inflates the layout
 * and wires the pager, tabs and pull-to-refresh. onViewCreated then subscribes to two observable
 * results. The sub-category result builds a fresh pager adapter on each non-null emission, while
 * the course-list result stores the latest list and stops the refresh spinner.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CourseSubCategoryViewPagerAdapter;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.GoogleDriveCourseListResponse;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

public class GoogleDriveCategoryCourseFragment extends CustomFragment {

    public GoogleDriveCategoryCourseFragment() {
    }

    public static final String TAG = "GDCategoryCourseFragment";
    private String category;
    private CourseSubCategoryViewPagerAdapter adapter;
    private ViewPager viewPager;
    private GoogleDriveCourseListResponse courses;
    private CourseViewModel courseViewModel;
    private SwipeRefreshLayout swipeContainer;
    private ProgressDialog pDialog;

    /**
     * A recreated fragment is built through the no-argument constructor instead, so its category
     * comes back from saved state.
     */
    public GoogleDriveCategoryCourseFragment(String category) {
        this.category = category;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under the "category" key, which onCreateView reads back.
        outState.putString("category", category);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The current field is the fallback when the key is absent.
            category = savedInstanceState.getString("category", category);
        }
        View view = inflater.inflate(R.layout.fragment_teacher_course, container, false);
        viewPager = view.findViewById(R.id.subcategory_viewpager);
        TabLayout tabLayout = view.findViewById(R.id.test_series_tabs);
        swipeContainer = view.findViewById(R.id.swipe_layout);
        // Scoping to the activity shares one view model instance with other fragments of the same
        // activity.
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        showPleaseWaitDialog();
        // The dialog closes after a fixed 1000 ms, whether or not any data has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissPleaseWaitDialog();
            }
        }, 1000);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int pos) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is allowed only when the pager is idle, so a horizontal drag or settle
                // cannot start a vertical refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        swipeContainer.setOnRefreshListener(() -> {
            // The result is not observed here; the spinner is cleared by the course-list observer
            // set up in observe.
            courseViewModel.getAllGDCourses(true);
        });
        tabLayout.setupWithViewPager(viewPager);
        return view;
    }

    private void enableDisableSwipeRefresh(boolean enabled) {
        if (swipeContainer != null) {
            swipeContainer.setEnabled(enabled);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observe();
    }

    private void observe() {
        // Tying observers to the view lifecycle drops them when the view is destroyed, so a
        // rebuilt view subscribes anew.
        courseViewModel.getAllGDCourses(false).observe(getViewLifecycleOwner(), courses -> {
            if (courses != null) {
                this.courses = courses;
            }
            // Runs even for a null list, so a refresh always ends.
            swipeContainer.setRefreshing(false);
        });
        courseViewModel.getGDCategory(this.category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
            if (courseSubCategoryResponse != null) {
                onSuccessGettingSubCategories(courseSubCategoryResponse);
            }
        });
    }

    public void onSuccessGettingSubCategories(CourseSubCategoryResponse courseResponseModel) {
        // Child fragment manager is used because the pages are nested fragments.
        adapter = new CourseSubCategoryViewPagerAdapter(getChildFragmentManager(), courseResponseModel.getTypes(), category, true);
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
