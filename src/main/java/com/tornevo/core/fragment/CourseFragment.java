/*
 * Builds the course screen as a tabbed pager whose pages depend on two view-model flags and on a
 * category list stored as JSON in the app preferences. onViewCreated prepares the resources and
 * view models, then refresh creates a PagerAdapter, which reads them, and wires it to the tabs.
 * The adapter's constructor fixes the page order: Combo and My Courses (if present), All Courses,
 * the stored categories, and then My Courses at the end when it was not placed earlier. getItem
 * and getPageTitle rebuild that same order from the same two flags, so a position resolves to a
 * matching fragment and title only while the flags still read as they did when pageList was built.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentCourseBinding;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.viewmodel.ComboViewModel;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CourseFragment extends CustomFragment {

    private FragmentCourseBinding binding;
    /**
     * Set in onAttach and cleared in onDetach; onViewCreated reads resources from it, so it must
     * not run outside that window.
     */
    private Context context;
    /**
     * Static, so it holds the adapter of the most recently refreshed instance; it is cleared when
     * that instance's view is destroyed.
     */
    public static PagerAdapter mAdapter;
    private ComboViewModel comboViewModel;
    private CourseViewModel courseViewModel;
    /**
     * Starts empty in onViewCreated and is replaced by each PagerAdapter construction with the
     * categories read from preferences.
     */
    private ArrayList<CourseCategoryItem> namesList;

    /**
     * Set in onViewCreated before refresh, because the adapter constructor and getPageTitle read
     * tab titles from it.
     */
    private Resources resources;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCourseBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        resources = context.getResources();
        namesList = new ArrayList<>();
        // Both view models are scoped to this fragment, and the adapter reads their presence
        // flags, so they must exist before refresh.
        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);
        refresh();
    }

    /**
     * Does nothing while no activity is attached; otherwise it replaces the shared adapter with a
     * fresh one built from the current flags and stored categories.
     */
    public void refresh() {
        if (getLifecycleActivity() == null) return;
        mAdapter = new PagerAdapter(getChildFragmentManager());
        // Keeps every page other than the current one alive, with a minimum of one: 5 pages give a
        // limit of 4, and 1 page gives 1.
        int count = mAdapter.getCount() > 1 ? mAdapter.getCount()-1 : 1;
        binding.courseTabsViewPager.setOffscreenPageLimit(count);
        binding.courseTabs.setupWithViewPager(binding.courseTabsViewPager);
        binding.courseTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.courseTabs));
        binding.courseTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.courseTabsViewPager));
        // The adapter is attached last, after setupWithViewPager, so the TabLayout builds its tabs
        // from this adapter's getPageTitle values.
        binding.courseTabsViewPager.setAdapter(mAdapter);
    }

    /**
     * All Courses follows the Combo and My Courses pages when they are present.
     */
    void switchToAllCourses() {
        int index = (comboViewModel.isComboPresent() ? 1 : 0) + (courseViewModel.isMyCoursePresent() ? 1 : 0);
        // With both Combo and My Courses present, the index is 2, which matches All Courses at
        // position 2 in pageList.
        binding.courseTabsViewPager.setCurrentItem(index);
    }

    @Override
    public void onDestroyView() {
        // The shared adapter is cleared only if it still belongs to this view's pager, so a newer
        // instance's adapter is not dropped; binding is read before super runs.
        if (mAdapter != null && binding.courseTabsViewPager.getAdapter() == mAdapter) {
            mAdapter = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        this.context = null;
        super.onDetach();
    }

    /**
     * An inner class, so it reads the outer fragment's view models, resources and namesList
     * directly.
     */
    public class PagerAdapter extends FragmentPagerAdapter {
        /**
         * Its size is the page count; in every layout, the entries between the fixed titles are
         * category names.
         */
        public ArrayList<String> pageList;

        PagerAdapter(FragmentManager fm) {
            // With this behaviour, only the visible page's fragment reaches RESUMED, and the
            // offscreen pages stay at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            pageList = new ArrayList<>();
            // pageList holds the fixed titles and, through addPage, the stored categories' names.
            if(comboViewModel.isComboPresent())
                pageList.add(resources.getString(R.string.combo));
            if(courseViewModel.isMyCoursePresent())
                pageList.add(resources.getString(R.string.my_courses));

            pageList.add(resources.getString(R.string.all_courses));
            Type type = new TypeToken<List<CourseCategoryItem>>(){}.getType();
            namesList = new ArrayList<>();
            Gson gson = new Gson();
            // Reads the JSON under ALL_CATEGORIES_LIST with an empty-string default; Gson returns
            // null for empty input, which the check below handles.
            namesList = gson.fromJson(AppUtil.getAppPreferences(getContext()).getString(
                    "ALL_CATEGORIES_LIST",
                    ""), type);

            // Fall back to an empty list when nothing is stored
            if (namesList == null) {
                namesList = new ArrayList<>();
            }
            for (CourseCategoryItem item : namesList) {
                // addPage drops duplicates, including a category whose name equals one of the
                // fixed titles already added.
                addPage(item.getExamCategory());
            }
            // Without My Courses among the first pages, it is the last page.
            if (!courseViewModel.isMyCoursePresent()) {
                pageList.add(resources.getString(R.string.my_courses));
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returned unchanged when the position matches no branch, so an out-of-range position
            // gets an empty plain Fragment.
            Fragment fragment = new Fragment();
            if (comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    fragment = new ComboFragment();
                } else if (position == 1) {
                    fragment = new MyCourseFragment();
                } else if (position == 2) {
                    fragment = new AllCourseFragment();
                    // All Courses receives this outer fragment's arguments; the other pages get
                    // none.
                    fragment.setArguments(getArguments());
                } else {
                    // Any position from 3 up to size-1 becomes a CategoryCourseFragment named by
                    // that pageList entry.
                    for (int i = 3; i < pageList.size(); i++) {
                        if (position == i) {
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            } else if (comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    fragment = new ComboFragment();
                } else if (position == 1) {
                    fragment = new AllCourseFragment();
                    fragment.setArguments(getArguments());
                } else if (position == (pageList.size() - 1)) {
                    fragment = new MyCourseFragment();
                } else {
                    for (int i = 2; i < (pageList.size() - 1); i++) {
                        if (position == i) {
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            } else if (!comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    fragment = new MyCourseFragment();
                } else if (position == 1) {
                    fragment = new AllCourseFragment();
                    fragment.setArguments(getArguments());
                } else {
                    for (int i = 2; i < pageList.size(); i++) {
                        if (position == i) {
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            } else if (!comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if (position == 0) {
                    fragment = new AllCourseFragment();
                    fragment.setArguments(getArguments());
                } else if (position == (pageList.size() - 1)) {
                    fragment = new MyCourseFragment();
                } else {
                    for (int i = 1; i < (pageList.size() - 1); i++) {
                        if (position == i) {
                            return new CategoryCourseFragment(pageList.get(i));
                        }
                    }
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return pageList.size();
        }

        public void addPage(String name) {
            // Keeps titles unique, so two stored categories with the same name produce only one
            // page.
            if(!pageList.contains(name)) {
                pageList.add(name);
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Follows the same position layout as getItem; a position outside every range returns
            // null.
            if (comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == (0)) {
                    return resources.getString(R.string.combo);
                } else if (position == 1) {
                    return resources.getString(R.string.my_courses);
                } else if (position == 2) {
                    return resources.getString(R.string.all_courses);
                } else {
                    for (int i = 3; i < pageList.size(); i++) {
                        if (position == i) {
                            return pageList.get(i);
                        }
                    }
                }
            } else if (comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                if (position == (0)) {
                    return resources.getString(R.string.combo);
                } else if (position == 1) {
                    return resources.getString(R.string.all_courses);
                } else if (position == (pageList.size() - 1)) {
                    return resources.getString(R.string.my_courses);
                } else {
                    for (int i = (2); i < ((pageList.size() - 1)); i++) {
                        if (position == i) {
                            return pageList.get(i);
                        }
                    }
                }
            } else if (!comboViewModel.isComboPresent() && courseViewModel.isMyCoursePresent()) {
                if (position == (0)) {
                    return resources.getString(R.string.my_courses);
                } else if (position == 1) {
                    return resources.getString(R.string.all_courses);
                } else {
                    for (int i = 2; i < pageList.size(); i++) {
                        if (position == i) {
                            return pageList.get(i);
                        }
                    }
                }
            } else if (!comboViewModel.isComboPresent() && !courseViewModel.isMyCoursePresent()) {
                Timber.e("Hi : " + pageList.size() + " " + position);
                if (position == (0)) {
                    return resources.getString(R.string.all_courses);
                } else if (position == (pageList.size() - 1)) {
                    return resources.getString(R.string.my_courses);
                } else {
                    for (int i = 1; i < (pageList.size() - 1); i++) {
                        if (position == i) {
                            return pageList.get(i);
                        }
                    }
                }
            }
            return null;
        }
    }
}
