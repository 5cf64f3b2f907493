/*
 * Shows three tabbed pages for one teacher id: a TabLayout bound to a ViewPager whose adapter
 * builds a child fragment for each position and hands each the same id. The id arrives through the
 * constructor, is written to the saved-state bundle under "id" and is read back in onCreateView,
 * so a fragment recreated through the empty constructor still has it. onCreateView must set res
 * before initPager runs, because the adapter's constructor and getPageTitle read strings from it.
 */
package com.tornevo.core.fragment;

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
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Objects;

public class TeacherCoursesFragment extends CustomFragment {
    /**
     * Activity resources, set in onCreateView; the nested adapter reads every page label from it.
     */
    private Resources res;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private PagerAdapter mAdapter;
    private String id;

    /**
     * Used when the fragment is recreated; id is then null until onCreateView restores it from
     * saved state.
     */
    public TeacherCoursesFragment() {
    }

    public TeacherCoursesFragment(String id) {
        this.id = id;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The default argument keeps the constructor value when the bundle has no "id" entry.
            id = savedInstanceState.getString("id", id);
        }
        View v = inflater.inflate(R.layout.fragment_teacher_courses, container, false);

        // Must come before initPager, because building the PagerAdapter calls res.getString.
        res = getLifecycleActivity().getResources();

        initPager(v);

        return v;
    }

    public void initPager(View v) {
        tabLayout = (TabLayout) v.findViewById(R.id.course_tabs);
        viewPager = (ViewPager) v.findViewById(R.id.course_tabs_viewPager);

        mAdapter = new PagerAdapter(getChildFragmentManager());
        // With three pages the limit becomes 3 - 1 = 2, so every page stays alive once created; a
        // count of one or zero keeps the limit at 1.
        int off = 1;
        if(mAdapter.getCount() > 1){
            off = mAdapter.getCount()-1;
        }
        viewPager.setOffscreenPageLimit(off);

        // The tabs are filled from the adapter's page titles once setAdapter runs below.
        tabLayout.setupWithViewPager(viewPager);

        // These two listeners keep the selected tab and the current page in step in both
        // directions.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        viewPager.setAdapter(mAdapter);
    }

    public class PagerAdapter extends FragmentPagerAdapter {

        /**
         * Only its size is used, as the page count; getPageTitle supplies the tab labels on its
         * own.
         */
        public ArrayList<String> pageList;

        PagerAdapter(FragmentManager fm) {
            // Only the visible page is resumed; offscreen pages kept by the offscreen limit stay
            // at most started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);

            pageList = new ArrayList<>();
            pageList.add(0, res.getString(R.string.paid_courses));
            pageList.add(1, res.getString(R.string.pen_drive));
            pageList.add(2, res.getString(R.string.google_drive_course));
        }

        @NonNull
        @Override
        public Fragment getItem(int pos) {
            // Positions outside 0 to 2 fall through to this bare Fragment.
            Fragment fragment = new Fragment();

            switch (pos) {
                case 0 :
                    fragment = new TeacherCourseFragment(id);
                    break;
                case 1 :
                    // The first argument switches the store page into the per-teacher product
                    // list.
                    fragment = new TeacherStoreFragment(true, id);
                    break;
                case 2:
                    fragment = new TeacherGDCoursesFragment(id);
                    break;
                default:
                    break;
            }

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int pos) {
            // An unknown position gets an empty title.
            String title = "";

            switch (pos) {
                case 0 :
                    title = res.getString(R.string.video_courses);
                    break;
                case 1 :
                    title =  res.getString(R.string.pen_drive);
                    break;
                case 2:
                    title = res.getString(R.string.google_drive_course);
                    break;

                default: break;
            }
            return title;
        }

        @Override
        public int getCount() {
            return pageList.size();
        }
    }
}
