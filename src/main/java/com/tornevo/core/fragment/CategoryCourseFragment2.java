/*
 * Shows a course category either as one embedded sub-category page or as tabs of sub-categories.
 * It shares the activity-scoped CourseViewModel. When that model already holds courses, it shows a
 * progress dialog and refetches, and the fetch answers through setCourses, which closes the dialog
 * and then observes the category's sub-category data. Otherwise it observes that data directly.
 * Every sub-category result goes through onSuccessGettingSubCategories, which picks the layout.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.adapter.CourseSubCategoryViewPagerAdapter;
import com.tornevo.core.databinding.FragmentCategoryCourse2Binding;
import com.tornevo.core.listener.CourseListListener;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CourseResponseModel;
import com.tornevo.core.model.CourseSubCategoryResponse;
import com.tornevo.core.model.SubCategoryType;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;

import java.util.ArrayList;
import java.util.List;

public class CategoryCourseFragment2 extends CustomFragment implements CourseListListener {
    public static final String TAG = "CategoryCourseFragment2";
    private CourseViewModel courseViewModel;
    private FragmentCategoryCourse2Binding binding;
    private String category;
    private ProgressDialog progressDialog;
    private CourseResponseModel courses;
    private CourseSubCategoryViewPagerAdapter adapter;

    public CategoryCourseFragment2() {
    }

    public CategoryCourseFragment2(String category) {
        this.category = category;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentCategoryCourse2Binding.inflate(inflater);
        return this.binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the course data is shared with other fragments of the same
        // activity.
        this.courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        this.progressDialog = new ProgressDialog(getContext());
        this.binding.subcategoryViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Pull-to-refresh is enabled only while the pager is idle, so a horizontal swipe
                // between tabs does not also start a vertical refresh.
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        // A refresh refetches all courses; the result arrives in setCourses, which observes the
        // sub-categories again.
        this.binding.swipeLayout.setOnRefreshListener(() -> courseViewModel.fetchAllCourses(this));
        this.binding.testSeriesTabs.setupWithViewPager(this.binding.subcategoryViewpager);
        observe();
    }

    private void enableDisableSwipeRefresh(boolean enable) {
        if (this.binding.swipeLayout != null) {
            this.binding.swipeLayout.setEnabled(enable);
        }
    }

    private void observe() {
        // A non-empty cached list triggers a refetch behind a loading dialog; a null or empty list
        // skips the fetch and observes the category data straight away.
        if (this.courseViewModel.getAllCourse() != null && !this.courseViewModel.getAllCourse().isEmpty()) {
            this.progressDialog.setMessage("Loading...");
            this.progressDialog.setCanceledOnTouchOutside(false);
            this.progressDialog.show();
            this.courseViewModel.fetchAllCourses(this);
        } else {
            // The observer is bound to the view lifecycle and ignores null responses.
            this.courseViewModel.getCategory(this.category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
                if (courseSubCategoryResponse != null) {
                    onSuccessGettingSubCategories(courseSubCategoryResponse);
                }
            });
        }
    }

    public void onSuccessGettingSubCategories(CourseSubCategoryResponse courseResponseModel) {
        // Types named all, in any letter case, are dropped before counting. Example: [All,
        // Physics] leaves [Physics], size 1, so Physics opens directly; [All, Physics, Maths]
        // leaves two, and the tab path runs.
        List<SubCategoryType> typeList = excludingAllSubCategory(courseResponseModel.getTypes());
        if (!AppUtil.isNullOrEmpty(typeList) && typeList.size() == 1) {
            CourseSubCategoryFragment courseSubCategoryFragment = new CourseSubCategoryFragment();

            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putString("sub_category", typeList.get(0).getType());

            courseSubCategoryFragment.setArguments(bundle);

            // The embedded fragment is shown in fragmentLayout, and the tab area inside the swipe
            // layout is hidden.
            this.binding.fragmentLayout.setVisibility(View.VISIBLE);
            this.binding.swipeLayout.setVisibility(View.GONE);

            FragmentHelper.replaceFragment(requireActivity(), this.binding.fragmentLayout.getId(),
                    courseSubCategoryFragment, "COURSE_CATEGORY");
        } else {
            this.binding.fragmentLayout.setVisibility(View.GONE);
            this.binding.swipeLayout.setVisibility(View.VISIBLE);
            // The tabs get the full type list, including any all entry; an empty filtered list
            // also lands here.
            this.adapter = new CourseSubCategoryViewPagerAdapter(getChildFragmentManager(), courseResponseModel.getTypes(), this.category, false);
            this.binding.subcategoryViewpager.setAdapter(this.adapter);
        }
    }

    private List<SubCategoryType> excludingAllSubCategory(List<SubCategoryType> types) {
        List<SubCategoryType> subCategoryTypes = new ArrayList<>();
        for (SubCategoryType categoryType: types) {
            if (!categoryType.getType().equalsIgnoreCase("all")) subCategoryTypes.add(categoryType);
        }
        return subCategoryTypes;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setCourses(List<CourseModel> courseModelList) {
        // Both the refresh spinner and the loading dialog from observe are closed before the
        // sub-categories are observed again.
        if (this.binding.swipeLayout.isRefreshing())
            this.binding.swipeLayout.setRefreshing(false);
        if (this.progressDialog.isShowing())
            this.progressDialog.dismiss();
        // The course list passed in is not used; the sub-category data from the view model drives
        // the layout.
        this.courseViewModel.getCategory(this.category).observe(getViewLifecycleOwner(), courseSubCategoryResponse -> {
            if (courseSubCategoryResponse != null) {
                onSuccessGettingSubCategories(courseSubCategoryResponse);
            }
        });
    }

    /**
     * This fragment takes no action on subscription lists, connection loss, course selection or
     * dialog callbacks.
     */
    @Override
    public void setCourseSubs(List<CourseModel> courseSubsList) {

    }

    @Override
    public void setLayoutForNoConnection() {

    }

    @Override
    public void setSelectedCourse(CourseModel course) {

    }

    @Override
    public void hideDialog() {

    }
}
