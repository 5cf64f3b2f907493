/*
 * Hosts a tabbed pager of three child fragments, for my courses, live classes and recent classes.
 * onCreateView inflates the layout, links the tabs to the pager and then calls setUpPager, which
 * builds the adapter and attaches it.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.tornevo.core.R;
import com.tornevo.core.adapter.CustomPagerAdapter;
import com.tornevo.core.databinding.FragmentZoneBinding;

public class ZoneFragment extends CustomFragment {

    public static final String TAG = "ZoneFragment";

    private FragmentZoneBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentZoneBinding.inflate(inflater, container, false);
        // The tabs are linked before the adapter exists; TabLayout fills its tabs from the
        // adapter's page titles once setUpPager attaches it.
        binding.tabs.setupWithViewPager(binding.pager);
        setUpPager();
        return binding.getRoot();
    }

    void setUpPager() {
        // Uses this fragment's child fragment manager, so the pages belong to this fragment
        // rather than the activity.
        CustomPagerAdapter adapter = new CustomPagerAdapter(getChildFragmentManager());

        Fragment myCourseFragment = new MyCourseFragment();
        Fragment timeTableVideoFragment = new TimeTableVideoFragment();
        Fragment recentClassesFragment = new RecentClassesFragment();

        // Each child receives the arguments this fragment was given, so all three pages read the
        // same values.
        myCourseFragment.setArguments(getArguments());
        timeTableVideoFragment.setArguments(getArguments());
        recentClassesFragment.setArguments(getArguments());

        adapter.addFragment(myCourseFragment, getLifecycleActivity().getResources().getString(R.string.my_courses));
        adapter.addFragment(timeTableVideoFragment, getLifecycleActivity().getResources().getString(R.string.live_classes));
        adapter.addFragment(recentClassesFragment, getLifecycleActivity().getResources().getString(R.string.recent_classes));

        // With three pages, a limit of two keeps the other pages alive from any tab: from page 0,
        // pages 1 and 2 both stay loaded.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(adapter);
    }

}
