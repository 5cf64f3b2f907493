/*
 * Hosts a tabbed course screen: a ViewPager whose pages are built once by the inner PagerAdapter
 * from view-model state and cached course categories. onViewCreated reads the liveBatch and
 * liveBatch2 arguments and creates both view models before the adapter, because populateFragments
 * reads all of them while it builds the tabs. Positions map to fragments through tabTitleList,
 * whose titles are the keys of the tabs map, so the two must stay in step. The switch methods move
 * the pager by finding a title's index in that list.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ExampurStyleCourseFragment extends Fragment {

    private ViewPager viewPager;
    private Resources resources;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    /**
     * Static, so the newest instance's adapter replaces any earlier one; it is cleared when that
     * instance's view is destroyed.
     */
    public static PagerAdapter mAdapter;
    /**
     * Both are set from arguments in onViewCreated. If both are true, liveBatch wins, since
     * populateFragments checks it first.
     */
    private boolean isLiveBatch, isLiveBatch2;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are kept so that populateFragments and switchToAllCourses can look up tab
        // titles.
        if(requireActivity().getResources() != null)
            resources = Objects.requireNonNull(requireActivity().getResources());
        else
            resources = getResources();

        // getArguments() returns null when no arguments were set, so this fragment must be created
        // with a Bundle or it throws here.
        isLiveBatch = getArguments().getBoolean("liveBatch", false);
        isLiveBatch2 = getArguments().getBoolean("liveBatch2", false);

        // Both view models must exist before the adapter is created, because its constructor
        // queries them.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        TabLayout tabLayout = view.findViewById(R.id.course_tabs);
        viewPager = view.findViewById(R.id.course_tabs_viewPager);

        mAdapter = new ExampurStyleCourseFragment.PagerAdapter(getChildFragmentManager(), this);

        int offscreenLimit = 1;

        // With 5 tabs the limit is 4, so every page other than the current one stays created. With
        // 1 or 2 tabs the limit is 1.
        if (mAdapter.getCount() > 1) offscreenLimit = mAdapter.getCount() - 1;

        viewPager.setOffscreenPageLimit(offscreenLimit);

        // setupWithViewPager also listens for adapter changes, so the tabs fill in when setAdapter
        // runs below.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.setAdapter(mAdapter);

    }

    @Override
    public void onDestroyView() {
        // Clears the static adapter only if this instance's pager still uses it, so a newer
        // instance's adapter is not removed.
        if (viewPager != null && mAdapter != null && viewPager.getAdapter() == mAdapter) {
            mAdapter = null;
        }
        super.onDestroyView();
    }

    public class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Keyed by tab title. The display order comes from tabTitleList, not from this map.
         */
        Map<String, Fragment> tabs;
        List<CourseCategoryItem> categories;
        ExampurStyleCourseFragment courseFragment;

        PagerAdapter(FragmentManager fm, ExampurStyleCourseFragment courseFragment) {
            // With this behavior only the visible page is resumed; the other pages are held at
            // STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.courseFragment = courseFragment;
            populateFragments();
        }

        private void populateFragments() {
            Bundle bundle = new Bundle();
            bundle.putBoolean("liveBatch", isLiveBatch);
            bundle.putBoolean("liveBatch2", isLiveBatch2);

            // Only the home tab receives the batch flags as arguments.
            Fragment courseHomeFragment = new CourseHomeFragment(courseFragment);
            courseHomeFragment.setArguments(bundle);

            tabs = new ArrayMap<>();
            // Cleared because tabTitleList belongs to the outer fragment and survives a rebuild of
            // the adapter.
            tabTitleList.clear();
            tabs.put("Home", courseHomeFragment);
            tabTitleList.add(0, "Home");

            if (comboViewModel.isComboPresent()) {
                tabs.put(resources.getString(R.string.combo), new ComboFragment());
                tabTitleList.add(resources.getString(R.string.combo));
            }
            if (courseViewModel.isMyCoursePresent()) {
                tabs.put(resources.getString(R.string.my_courses), new MyCourseFragment());
                tabTitleList.add(resources.getString(R.string.my_courses));
            }
            tabs.put(resources.getString(R.string.all_courses), new AllCourseFragment());
            tabTitleList.add(resources.getString(R.string.all_courses));
            categories = courseViewModel.getCourseCategoriesFromCache();

            if (isLiveBatch) {
                for (CourseCategoryItem item : categories) {
                    // Skips the "For All" and "My Courses" categories and any title already
                    // present, so duplicate category names give one tab.
                    if (!item.getExamCategory().equalsIgnoreCase("For All") && !item.getExamCategory().equalsIgnoreCase("My Courses") && !tabs.containsKey(item.getExamCategory())) {
                        tabs.put(item.getExamCategory(), new CategoryCourseFragment(item.getExamCategory()));
                        tabTitleList.add(item.getExamCategory());
                    }
                }
                // If the categories are "Live Batch SSC" and "Banking", the first loop adds both.
                // Here "Banking" is removed because its upper-cased name lacks "LIVE BATCH". Only
                // CategoryCourseFragment tabs are removed, so fixed tabs survive even if a
                // category shares their title.
                for (CourseCategoryItem item: categories) {
                    if (tabs.get(item.getExamCategory()) instanceof CategoryCourseFragment && !item.getExamCategory().toUpperCase().contains("Live Batch".toUpperCase())) {
                        tabs.remove(item.getExamCategory());
                        tabTitleList.remove(item.getExamCategory());
                    }
                }
            } else if (isLiveBatch2) {
                for (CourseCategoryItem item : categories) {
                    if (!item.getExamCategory().equalsIgnoreCase("For All") && !item.getExamCategory().equalsIgnoreCase("My Courses") && !tabs.containsKey(item.getExamCategory())) {
                        tabs.put(item.getExamCategory(), new CategoryCourseFragment(item.getExamCategory()));
                        tabTitleList.add(item.getExamCategory());
                    }
                }
                for (CourseCategoryItem item: categories) {
                    // Same pruning, but this keeps only categories whose name contains "Recorded",
                    // ignoring case.
                    if (tabs.get(item.getExamCategory()) instanceof CategoryCourseFragment && !item.getExamCategory().toUpperCase().contains("Recorded".toUpperCase())) {
                        tabs.remove(item.getExamCategory());
                        tabTitleList.remove(item.getExamCategory());
                    }
                }
            } else {
                for (CourseCategoryItem item : categories) {
                    if (!item.getExamCategory().equalsIgnoreCase("For All") && !item.getExamCategory().equalsIgnoreCase("My Courses") && !tabs.containsKey(item.getExamCategory())) {
                        tabs.put(item.getExamCategory(), new CategoryCourseFragment(item.getExamCategory()));
                        tabTitleList.add(item.getExamCategory());
                    }
                }
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Resolves a position through its title. requireNonNull throws if a title has no
            // matching fragment.
            return Objects.requireNonNull(tabs.get(tabTitleList.get(position)));
        }

        @Override
        public int getCount() {
            return tabTitleList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitleList.get(position);
        }
    }

    /**
     * Declared final and cleared and refilled on each adapter build.
     */
    final private List<String> tabTitleList = new ArrayList<>();

    //this method change the tab view to all view
    void switchToAllCourses() {
        // All Courses follows Home and any Combo or My Courses tabs.
        viewPager.setCurrentItem(tabTitleList.indexOf(resources.getString(R.string.all_courses)));
    }

    //this method change the tab view to course home view
    public void switchToHomeCourse() {
        // Home is always inserted first, so it is position 0.
        viewPager.setCurrentItem(0);
    }

    //this change the view to a particular category wise tab
    void switchToCategory(String category) {

        // A category without a tab gives -1, which ViewPager clamps to position 0, the Home tab.
        int index = tabTitleList.indexOf(category);

        viewPager.setCurrentItem(index);
    }
}
