/*
 * Shows three fixed tabs for one exam, for live classes, the timetable and subjects, in a
 * ViewPager kept in step with a TabLayout. The exam id and name are read from the arguments in
 * onCreateView: the name becomes the header text, and the id is passed as examid to each child
 * that PagerAdapter creates. The tab position decides both the child fragment and its title, so
 * getItem and getPageTitle must stay in the same order.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.google.android.material.tabs.TabLayout;

public class YoutubeClassFragment2 extends CustomFragment {

    private String examId, examName;
   
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() must be non-null. Both values are read before inflation so that
        // onViewCreated and the adapter can use them.
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");
        return inflater.inflate(R.layout.fragment_youtubeclass, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.youTubeTitle)).setText(examName);

        Fragment fragment = new YoutubeClassStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);
        fragment.setArguments(bundle);

        TabLayout youtubeTab = (TabLayout) view.findViewById(R.id.youtube_tabs);
        ViewPager youtubeTab_viewpager = (ViewPager) view.findViewById(R.id.youtube_tabs_viewPager);

        // The child fragment manager ties the pages to this fragment's lifecycle rather than to
        // the activity's.
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        youtubeTab_viewpager.setAdapter(adapter);
        // getCount is always 3, so the limit is 2 and all three pages stay alive once they are
        // created.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        youtubeTab_viewpager.setOffscreenPageLimit(limit);
        youtubeTab.setupWithViewPager(youtubeTab_viewpager);
        youtubeTab_viewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(youtubeTab));
        youtubeTab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(youtubeTab_viewpager));

    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible page is resumed; the other pages stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @SuppressWarnings("deprecation")
        @Override
        public Fragment getItem(int position) {
            // A plain Fragment is the result for any position outside 0 to 2, which the fixed
            // count of 3 keeps the pager from requesting.
            Fragment fragment = new Fragment();
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            switch (position) {
                case 0:
                    // Live Tab Fragment
                    fragment = new YoutubeClassLiveFragment();
                    fragment.setArguments(bundle);
                    break;
                case 1:
                    // Upcoming Tab Fragment
                    fragment = new YoutubeClassUpcomingFragment();
                    fragment.setArguments(bundle);
                    break;
                case 2:
                    // Subjects Tab Fragment
                    fragment = new YoutubeClassStudyFragment();
                    fragment.setArguments(bundle);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from the host activity's resources. Position 1 holds the upcoming
            // fragment but uses the timetable label, and positions outside 0 to 2 return null.
            String pageTitle = null;
            switch (position) {
                case 0:
                    // Live Tab
                    pageTitle = getLifecycleActivity().getResources().getString(R.string.live);
                    break;
                case 1:
                    // Upcoming Tab
                    pageTitle = getLifecycleActivity().getResources().getString(R.string.timetable);
                    break;
                case 2:
                    // Subjects Tab
                    pageTitle = getLifecycleActivity().getResources().getString(R.string.subjects);
                    break;
            }
            return pageTitle;
        }
    }
}
