/*
 * Builds the tab set for one course from its arguments and from whether the course has live or
 * upcoming classes, then hosts those tabs in a ViewPager. onViewCreated reads courseid, testid and
 * isPurchased, sets fixed tab flags, shows a wait dialog and asks the live/upcoming view model for
 * data with this fragment as listener. The answer arrives in setLiveModel, which decides whether
 * Subjects comes before or after Live, fills the title list and only then attaches the adapter;
 * noData instead hides the tabs. getFragment turns each title into a page that receives the same
 * three arguments.
 */
package com.tornevo.core.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.R;
import com.tornevo.core.databinding.CompletePurchasedCourseFragmentLayoutBinding;
import com.tornevo.core.listener.LiveUpcomingListener;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.UpcomingLiveModel;
import com.tornevo.core.utils.AppUtil;
import com.tornevo.core.utils.FragmentHelper;
import com.tornevo.core.viewmodel.CourseViewModel;
import com.tornevo.core.viewmodel.LiveUpcomingViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class CompletePurchasedCourseFragment extends CustomFragment implements LiveUpcomingListener {

    private CompletePurchasedCourseFragmentLayoutBinding binding;
    /**
     * Titles in tab order; the adapter's count, titles and pages all read this list.
     */
    private List<String> fragments, vodList = new ArrayList<>();

    private CourseViewModel courseViewModel;
    private PagerAdapter viewPagerAdapter;
    private PurchasedTabOrderingClass tabOrderingClass;
    private LiveUpcomingViewModel liveUpcomingViewModel;

    private SharedPreferences sharedPreferences;

    /**
     * Static, so these two instances outlive this fragment and are replaced each time
     * onViewCreated runs; the getters and getFragment hand out these same objects.
     */
    public static DoubtFragment allDoubtsFragment;
    public static DoubtFragment myDoubtsFragment;

    private Activity activity;
    private String courseID, testID, isPurchased;

    public CompletePurchasedCourseFragment() { }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = CompletePurchasedCourseFragmentLayoutBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        activity = getLifecycleActivity();
        sharedPreferences = AppUtil.getAppPreferences(activity);
        fragments = new ArrayList<>();
        // getArguments must be non-null here; a missing key gives a null string, which
        // getTabOrderingFromBuild treats as Tests on and Telegram off.
        courseID = getArguments().getString("courseid");
        testID = getArguments().getString("testid");
        isPurchased = getArguments().getString("isPurchased");

        allDoubtsFragment = new DoubtFragment(false, courseID);
        myDoubtsFragment = new DoubtFragment(true, courseID);

        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        liveUpcomingViewModel = new ViewModelProvider(this).get(LiveUpcomingViewModel.class);

        // Only links tabs and pager through listeners at this point; the adapter itself is
        // attached in setAdapter once the titles are known.
        initViewPagerAdapter();
        tabOrderingClass = new PurchasedTabOrderingClass(false, false, false, false, false, false, false, false, false, false, false);
        courseViewModel.getSelectedCourseModel();
        // The dialog is dismissed in populateFragments, in noData, or straight away when the
        // fragment is no longer added.
        showPleaseWaitDialog();
        getTabOrderingFromBuild();
        binding.requestFormFAB.setVisibility(View.GONE);
        binding.requestFormFAB.setOnClickListener(v -> openRequestForm());
    }

    private void getTabOrderingFromBuild() {
        Timber.e("OrderingTabsFromBuild");

        tabOrderingClass.setVodAsFirst(false);
        tabOrderingClass.setRecordedAsFirst(false);
        tabOrderingClass.setLiveAndUpcoming(true);
        // The literal is the receiver, so a null testID turns Tests on; only "0", in any case,
        // turns it off.
        tabOrderingClass.setTest(!"0".equalsIgnoreCase(testID));
        tabOrderingClass.setRecordedUpcoming(false);
        // Telegram shows only for the exact string "1"; null gives false.
        tabOrderingClass.setTelegram("1".equals(isPurchased));
        tabOrderingClass.setAllDoubts(false);
        tabOrderingClass.setMyDoubts(false);
        tabOrderingClass.setDemoAsFirst(false);
        tabOrderingClass.setFeed(false);
        tabOrderingClass.setOnlyUpcoming(false);

        // Without the request nothing else would close the dialog, so it is dismissed here when
        // the fragment is not attached.
        if(isAdded()) {
            liveUpcomingViewModel.getLiveUpcomingClass(courseID, this);
        }else{
            dismissPleaseWaitDialog();
        }
    }

    /**
     * The two Subjects lines use opposite conditions, so Subjects appears exactly once. Example
     * with testid "5", isPurchased "1" and live data present: Live, Tests, Subjects, Telegram;
     * with no live or upcoming data: Subjects, Live, Tests, Telegram.
     */
    private void populateFragments() {
        Timber.e("Populating Fragments - %s", tabOrderingClass.toString());
        if (tabOrderingClass.getDemoAsFirst()) fragments.add("Demo");
        if (tabOrderingClass.getRecordedAsFirst()) fragments.add("Subjects");
        if (tabOrderingClass.getLiveAndUpcoming()) fragments.add("Live");
        if (tabOrderingClass.getTest()) fragments.add("Tests");
        if (!tabOrderingClass.getRecordedAsFirst()) fragments.add("Subjects");
        if (tabOrderingClass.getRecordedUpcoming()) fragments.add("All");
        if (tabOrderingClass.getOnlyUpcoming()) fragments.add("Timetable");
        // Telegram and feed titles come from string resources, and getFragment compares against
        // the same resources, so both places must use the same strings.
        if (tabOrderingClass.getTelegram()) fragments.add(activity.getResources().getString(R.string.telegram));
        if (tabOrderingClass.getAllDoubts()) fragments.add("All Doubts");
        if (tabOrderingClass.getMyDoubts()) fragments.add("My Doubts");
        if (tabOrderingClass.getFeed()) fragments.add(activity.getResources().getString(R.string.feed_tab_title));

        dismissPleaseWaitDialog();
    }

    private void initViewPagerAdapter(){
        viewPagerAdapter = new PagerAdapter(getChildFragmentManager());

        binding.fragmentViewpager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.fragmentTabs));
        binding.fragmentTabs.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.fragmentViewpager));
    }

    private void setAdapter(){
        Timber.e("Setting Adapter");
        binding.fragmentViewpager.setAdapter(viewPagerAdapter);

        // More than three tabs switch to scrollable mode with a minimum width equal to the summed
        // child widths; three or fewer share the width in fixed mode.
        if (viewPagerAdapter.getCount() > 3) {
            binding.fragmentTabs.setMinimumWidth(calculateTabWidth(binding.fragmentTabs));
            binding.fragmentTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            binding.fragmentTabs.setTabMode(TabLayout.MODE_FIXED);
        }
        binding.fragmentTabs.setTabGravity(TabLayout.GRAVITY_FILL);

        // All tabs stay alive: for example, 4 tabs give a limit of 3.
        int offsetPage = viewPagerAdapter.getCount() > 1 ? viewPagerAdapter.getCount() - 1 : 1;
        binding.fragmentViewpager.setOffscreenPageLimit(offsetPage);
        binding.fragmentTabs.setupWithViewPager(binding.fragmentViewpager);
    }

    /**
     * Measures each direct child with a zero spec, which is MeasureSpec.UNSPECIFIED, so each
     * reports its preferred width; with no children the sum is 0.
     */
    private int calculateTabWidth(TabLayout tabLayout) {
        int totalWidth = 0;
        int tabCount = tabLayout.getChildCount();

        for (int i = 0; i < tabCount; i++) {
            View tab = tabLayout.getChildAt(i);
            tab.measure(0, 0);
            totalWidth += tab.getMeasuredWidth();
        }

        return totalWidth;
    }

    /**
     * True only when both lists are null or empty, the case that moves Subjects to the front.
     */
    private boolean isLiveAndUpcomingDataEmpty(UpcomingLiveModel data) {
        return AppUtil.isNullOrEmpty(data.getLive())
                && AppUtil.isNullOrEmpty(data.getUpcoming());
    }

    /**
     * Most titles get a fresh page with a new Bundle holding courseid, testid and isPurchased. The
     * doubt tabs return the shared static instances instead and, when testID is not "0", store in
     * preferences which of the two was requested last. Unknown titles fall back to
     * LiveUpcomingCourseFragment.
     */
    public Fragment getFragment(int position) {
        String frag = fragments.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseID);
        bundle.putString("testid", testID);
        bundle.putString("isPurchased", isPurchased);
        if (frag.equals("Subjects")) {
            Fragment fragment = new StudyMyCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if(frag.equals("All")){
            Fragment fragment = new RecordedUpcomingFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (frag.equals("Live")) {
            Fragment fragment = new LiveUpcomingCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if(frag.equals(activity.getResources().getString(R.string.telegram))) {
            Fragment fragment = new TelegramFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (frag.equals("Demo")) {
            Fragment fragment = new DemoFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if(frag.equals("Tests")){
            Fragment fragment = new CourseTestSeriesFragment();
            fragment.setArguments(bundle);
            return fragment;
        } else if (frag.equals("All Doubts")) {
            if (!"0".equalsIgnoreCase(testID)) sharedPreferences.edit().putBoolean("IS_MY_DOUBT", false).apply();
            return allDoubtsFragment;
        } else if (frag.equals("My Doubts")) {
            if (!"0".equalsIgnoreCase(testID)) sharedPreferences.edit().putBoolean("IS_MY_DOUBT", true).apply();
            return myDoubtsFragment;
        }else if (frag.equals(activity.getResources().getString(R.string.feed_tab_title))){
            Fragment fragment = new FeedFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        else if(frag.equals("Timetable")){
            Fragment fragment = new UpcomingSectionOnlineCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        else {
            Fragment fragment = new LiveUpcomingCourseFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    private void openRequestForm() {
        Fragment fragment = new RequestFormFragment();
        Bundle bundle = new Bundle();
        bundle.putString("courseid", courseID);
        fragment.setArguments(bundle);
        // Adds the request form into the activity's R.id.fragment_container through
        // FragmentHelper, under the given tag.
        FragmentHelper.addFragment(activity, R.id.fragment_container, fragment, "RequestFormFragment");
    }

    public DoubtFragment getAllDoubtsFragment() {
        return allDoubtsFragment;
    }

    public DoubtFragment getMyDoubtsFragment() {
        return myDoubtsFragment;
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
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

    /**
     * @return
     * return the CourseID for VODModel
     */
    private String getCourseIDForVOD(int position){
        return vodList.get(position + vodList.size() - fragments.size());
    }

    private boolean checkConditionForVOD(int position){
        if(vodList.isEmpty()) return false;
        return false;
    }

    @Override
    public void setLiveModel(UpcomingLiveModel data) {
        Timber.e("isLiveAndUpcomingDataEmpty: %s", isLiveAndUpcomingDataEmpty(data));
        tabOrderingClass.setRecordedAsFirst(isLiveAndUpcomingDataEmpty(data));
            populateFragments();
            setAdapter();
    }

    @Override
    public void noData(boolean bool) {
        dismissPleaseWaitDialog();
        if(bool){
            binding.noInternetLayout.setVisibility(View.VISIBLE);
            binding.fragmentTabs.setVisibility(View.GONE);
            binding.fragmentViewpager.setVisibility(View.GONE);
            binding.requestFormFAB.setVisibility(View.GONE);
        }
    }
}
