/*
 * Builds a tabbed course screen for one class number: an All Courses tab, one tab per saved
 * category, and a My Courses tab. The category names come from a JSON list in app preferences,
 * read when PagerAdapter is built in refresh. The adapter is kept in the static mAdapter and
 * cleared in onDestroyView only while it still belongs to this fragment's pager. Page titles use
 * the resources set in onViewCreated from the context stored in onAttach, so refresh must run
 * after they are set.
 */
package com.tornevo.core.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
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

public class ClassCourseFragment extends CustomFragment {

    private Context context;
    private Resources resources;
    private CourseViewModel courseViewModel;
    private ComboViewModel comboViewModel;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView title;
    private ArrayList<CourseCategoryItem> namesList;
    /**
     * Static, so it is shared by every instance and outlives the view; onDestroyView clears it to
     * drop the reference.
     */
    public static PagerAdapter mAdapter;
    /**
     * Saved in onSaveInstanceState and restored in onCreateView, because a recreated fragment is
     * built with the empty constructor.
     */
    private int classNumber;

    public ClassCourseFragment() {
    }

    public ClassCourseFragment(int classNumber) {
        this.classNumber = classNumber;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("classNumber", classNumber);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (bundle != null) {
            classNumber = bundle.getInt("classNumber", classNumber);
        }
        return layoutInflater.inflate(R.layout.fragment_class_course, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.resources = this.context.getResources();
        this.namesList = new ArrayList<>();
        this.title = view.findViewById(R.id.title);
        this.title.setVisibility(View.VISIBLE);
        // Example: classNumber 10 shows "Class 10".
        this.title.setText(String.format("Class %s", classNumber));

        this.courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        this.comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        this.tabLayout = view.findViewById(R.id.course_tabs);
        this.viewPager = view.findViewById(R.id.course_tabs_viewPager);

        this.refresh();
    }

    public void refresh() {
        // Does nothing while the fragment is not attached to an activity.
        if (getLifecycleActivity() != null) {
            mAdapter = new PagerAdapter(getChildFragmentManager());
            int pageCount = mAdapter.getCount();
            // Keeps every page but the current one alive. Example: 4 pages give a limit of 3. The
            // list always holds at least All Courses and My Courses, so the limit is at least 1.
            int limit = 1;
            if (pageCount > 1) {
                limit = mAdapter.getCount() - 1;
            }
            this.viewPager.setOffscreenPageLimit(limit);
            this.tabLayout.setupWithViewPager(this.viewPager);
            // Keeps the selected tab and the pager page in step in both directions.
            this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
            this.tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(this.viewPager));
            this.viewPager.setAdapter(mAdapter);
        }
    }

    void switchToAllCourses() {
        // Page 0 is always All Courses.
        this.viewPager.setCurrentItem(0);
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        public ArrayList<String> pageList = new ArrayList<>();

        PagerAdapter(FragmentManager fm) {
            // Only the visible page's fragment is resumed; the other pages stay started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.pageList.add(ClassCourseFragment.this.resources.getString(R.string.all_courses));
            Type listType = new TypeToken<List<CourseCategoryItem>>() {}.getType();
            ClassCourseFragment.this.namesList = new ArrayList<>();
            // Reads the category list saved in preferences, whose names become the pages between
            // All and My Courses; an empty or missing value gives null from Gson, which is
            // replaced by an empty list.
            ClassCourseFragment.this.namesList = new Gson().fromJson(AppUtil.getAppPreferences(ClassCourseFragment.this.getContext()).getString("ALL_CATEGORIES_LIST", ""), listType);
            if (ClassCourseFragment.this.namesList == null){
                ClassCourseFragment.this.namesList = new ArrayList<>();
            }
            for (CourseCategoryItem item : ClassCourseFragment.this.namesList) {
                // addPage drops duplicate names, so a repeated category gives a single tab.
                addPage(item.getExamCategory());
            }
            // My Courses is added last without the duplicate check, so it is always the final
            // page.
            this.pageList.add(ClassCourseFragment.this.resources.getString(R.string.my_courses));
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives AllCourseFragment, the last position gives MyCourseFragment, and
            // each middle position gives a CategoryCourseFragment named by its page. Example:
            // pages [All Courses, Physics, Chemistry, My Courses] map position 2 to
            // CategoryCourseFragment("Chemistry"). The plain Fragment is returned only if no
            // branch matches.
            Fragment fragment = new Fragment();
            if (position == 0) {
                fragment = new AllCourseFragment(classNumber);
            } else if (position == this.pageList.size() - 1) {
                fragment = new MyCourseFragment(classNumber);
            } else {
                for (int i = 1; i < this.pageList.size() - 1; i++) {
                    if (position == i) {
                        fragment = new CategoryCourseFragment(this.pageList.get(i));
                        break;
                    }
                }
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return this.pageList.size();
        }

        public void addPage(String category) {
            // Linear search by equals; a name matching an existing entry, including the All
            // Courses text, is not added.
            if (this.pageList.indexOf(category) == -1)
                this.pageList.add(category);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Uses the same position mapping as getItem: resource strings for the two ends and
            // pageList names for the middle pages.
            String title = null;
            if (position == 0) {
                title = ClassCourseFragment.this.resources.getString(R.string.all_courses);
            } else if (position == this.pageList.size() - 1) {
                title = ClassCourseFragment.this.resources.getString(R.string.my_courses);
            } else {
                for (int i = 1; i < this.pageList.size() - 1; i++) {
                    if (position == i) {
                        title = this.pageList.get(i);
                        break;
                    }
                }
            }
            return title;
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the static adapter only when it is still this pager's adapter, so an adapter set
        // by another instance is kept.
        if (this.viewPager != null && mAdapter != null && this.viewPager.getAdapter() == mAdapter) {
            mAdapter = null;
        }
        super.onDestroyView();
    }

    public void onDetach() {
        // Dropped so that no activity context is held after detaching; resources stays as it was
        // set in onViewCreated.
        this.context = null;
        super.onDetach();
    }
}
