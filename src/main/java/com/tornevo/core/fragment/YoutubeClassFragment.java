/*
 * Hosts the class screens for one exam, shown either as a single recorded-classes view or as tabs
 * ordered by a FreeCourseTabOrdering. onViewCreated reads examid and examName, opens the wait
 * dialog and calls getTabOrderingFromBuild. That method either populates at once or asks
 * FreeCoursesViewModel for live and upcoming videos, passing this fragment as the
 * FreeCoursesListener. The callbacks setLiveAndUpcomingData and noData then call
 * populateFragments, which fills the list of tab titles and builds the pager. getFragment maps
 * each title back to a child fragment, and populateFragments closes the wait dialog.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.FragmentYoutubeclassBinding;
import com.tornevo.core.listener.FreeCoursesListener;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.FreeCourseTabOrdering;
import com.tornevo.core.model.YoutubeClassExamListModel;
import com.tornevo.core.model.YoutubeClassStudyModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.FreeCoursesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class YoutubeClassFragment extends CustomFragment implements FreeCoursesListener {

    private String examId, examName;
    private FragmentYoutubeclassBinding binding;
    private Activity activity;
    /**
     * Tab titles in display order. The pager's count, its titles and the child chosen for each
     * position are all derived from these strings.
     */
    private List<String> fragments;
    private FreeCoursesViewModel viewModel;
    /**
     * Decides which tabs appear and whether recorded comes first. It starts with all flags false
     * and is set by getTabOrderingFromBuild and setLiveAndUpcomingData.
     */
    private FreeCourseTabOrdering tabOrdering;
    /**
     * When true, the tab strip is skipped and only the recorded list is shown. onViewCreated sets
     * it before any branch reads it.
     */
    private boolean ONLY_RECORDED;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentYoutubeclassBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = this.getLifecycleActivity();
        examId = getArguments().getString("examid");
        examName = getArguments().getString("examName");

        fragments = new ArrayList<>();
        binding.youTubeTitle.setText(examName);
        ONLY_RECORDED = true;

        tabOrdering = new FreeCourseTabOrdering(false, false, false);

        viewModel = new ViewModelProvider(this).get(FreeCoursesViewModel.class);

        // The dialog opened here is closed in populateFragments. That method runs directly in
        // recorded-only mode and is otherwise reached through the listener callbacks.
        showPleaseWaitDialog();
        getTabOrderingFromBuild();
    }

    private void getTabOrderingFromBuild() {
        // Recorded-only mode needs no network data, so populateFragments runs at once. Otherwise
        // the tab order waits for the view model's answer, delivered to setLiveAndUpcomingData or
        // noData.
        if (ONLY_RECORDED) {
            tabOrdering.setRecordedAsFirst(true);
            populateFragments();
        } else {
            tabOrdering.setRecordedAsFirst(false);
            tabOrdering.setLiveAndUpcoming(true);
            tabOrdering.setOnlyLive(false);
            viewModel.getLiveAndUpcomingVideos(examId, this);
        }
    }

    private void populateFragments() {
        Timber.e("Populating Fragments - %s", tabOrdering.toString());
        if (ONLY_RECORDED) {
            // In recorded-only mode the tabs and pager are hidden, and a YoutubeClassStudyFragment
            // for examid goes into the plain container with the recorded label as the title.
            binding.youtubeTabs.setVisibility(View.GONE);
            binding.youtubeTabsViewPager.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
            binding.youTubeTitle.setText(activity.getResources().getString(R.string.recorded));
            Bundle bundle = new Bundle();
            bundle.putString("examid", examId);
            Fragment fragment = new YoutubeClassStudyFragment();
            fragment.setArguments(bundle);
            FragmentHelper.replaceFragment(activity, binding.container.getId(), fragment, "YoutubeClassStudyFragment");
        } else {
            binding.youtubeTabs.setVisibility(View.VISIBLE);
            binding.youtubeTabsViewPager.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
            // Recorded appears once, either first or last. For example, recordedAsFirst true with
            // liveAndUpcoming true gives recorded then live_upcoming; recordedAsFirst false gives
            // live_upcoming then recorded.
            if (tabOrdering.getRecordedAsFirst())
                fragments.add(activity.getResources().getString(R.string.recorded));
            if (tabOrdering.getOnlyLive())
                fragments.add(activity.getResources().getString(R.string.live));
            if (tabOrdering.getLiveAndUpcoming())
                fragments.add(activity.getResources().getString(R.string.live_upcoming));
            if (!tabOrdering.getRecordedAsFirst())
                fragments.add(activity.getResources().getString(R.string.recorded));
            setAdapter();
        }

        dismissPleaseWaitDialog();
    }

    private void setAdapter() {
        PagerAdapter adapter = new PagerAdapter(getChildFragmentManager());
        binding.youtubeTabsViewPager.setAdapter(adapter);
        // Keeps every other page alive: 3 tabs give a limit of 2 and 2 tabs give 1, while 0 or 1
        // tab fall back to 1.
        int limit = (adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
        binding.youtubeTabsViewPager.setOffscreenPageLimit(limit);
        binding.youtubeTabs.setupWithViewPager(binding.youtubeTabsViewPager);
        binding.youtubeTabsViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.youtubeTabs));
        binding.youtubeTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.youtubeTabsViewPager));
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(@NonNull FragmentManager fm) {
            // With this behavior only the visible page reaches the resumed state; pages off screen
            // stop at started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when no fragment exists yet for the position,
            // so each tab's child is created once per pager.
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }
    }

    @SuppressWarnings("deprecation")
    private Fragment getFragment(int pos) {
        String frg = fragments.get(pos);
        Fragment fragment;

        Bundle bundle = new Bundle();
        bundle.putString("examid", examId);

        if (frg.equals(activity.getResources().getString(R.string.recorded))) {
            fragment = new YoutubeClassStudyFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (frg.equals(activity.getResources().getString(R.string.live_upcoming))) {
            fragment = new FreeClassLiveLiveAndUpcomingFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (frg.equals(activity.getResources().getString(R.string.live))) {
            fragment = new YoutubeClassLiveFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

        fragment = new YoutubeClassLiveFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setLiveAndUpcomingData(List<? extends FreeClassModel> data) {
        // Recorded moves to the front when AppUtil.isNullOrEmpty reports the list as null or
        // empty; any returned item puts live and upcoming before recorded.
        tabOrdering.setRecordedAsFirst(AppUtil.isNullOrEmpty(data));
        populateFragments();
    }

    @Override
    public void setFreeCourses(List<? extends YoutubeClassExamListModel> data) {
    }

    @Override
    public void setStudyData(List<? extends YoutubeClassStudyModel> listData) {
    }

    @Override
    public void noData() {
        dismissPleaseWaitDialog();
        populateFragments();
    }
}
