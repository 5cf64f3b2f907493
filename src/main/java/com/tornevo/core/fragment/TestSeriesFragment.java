/*
 * Hosts the test series tabs. It builds a list of tab titles from which kinds of series the
 * TestSeriesViewModel reports, maps each title back to a child fragment and shows them in a
 * ViewPager linked to a TabLayout. The titles are built in onCreateView, before onViewCreated
 * creates the adapter, so the tab count is fixed from that point. The four fetch calls run after
 * the pager is set up, and the listener callbacks this fragment receives do nothing.
 */
package com.tornevo.core.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.listener.TestSeriesFragmentListener;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestSeriesFragment extends CustomFragment implements TestSeriesFragmentListener {
    /**
     * Holds tab titles, not fragments; a position indexes this list for both getPageTitle and
     * getFragment.
     */
    public ArrayList<String> fragments;
    private TestSeriesViewModel testSeriesViewModel;
    private TestSeriesFragment testSeriesFragment;
    public Resources resources;
    private ViewPagerAdapter mAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TextView heading;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Skips the default state saving.
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series2, container, false);

        // Scoped to this fragment, and its presence flags are read in populateTestSeriesFragment
        // before this fragment's own fetch calls in onViewCreated.
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesFragment = this;
        fragments = new ArrayList<>();
        // Cached so getFragment compares titles against the same resource strings that
        // populateTestSeriesFragment added.
        resources = getLifecycleActivity().getResources();

        populateTestSeriesFragment();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tabLayout = view.findViewById(R.id.test_series_tabs);
        viewPager = view.findViewById(R.id.test_series_tabs_viewPager);
        heading = view.findViewById(R.id.test_series_heading);
        heading.setText("Test Series");

        mAdapter = new ViewPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Keeps every page but the current one alive, e.g. 3 tabs give a limit of 2; a single tab
        // gets 1.
        int limit = (mAdapter.getCount() > 1 ? mAdapter.getCount() - 1 : 1);
        viewPager.setOffscreenPageLimit(limit);

        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));

        testSeriesViewModel.fetchAllTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchFreeTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchMyTestSeries(testSeriesFragment);
        testSeriesViewModel.fetchLiveTestSeries(testSeriesFragment);
    }

    private void populateTestSeriesFragment(){
        // Orders the tabs from the two flags: both present gives Live, My, All; only live gives
        // Live, All, then My appended below; only my gives My, All; neither gives All, then My.
        // Checked case by case, My appears exactly once and All always appears.
        if(testSeriesViewModel.isLiveTestSeriesPresent() && testSeriesViewModel.isMyTestSeriesPresent()){
            Timber.e("1");
            fragments.add(resources.getString(R.string.live_test_series));
            fragments.add(resources.getString(R.string.my_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else if(testSeriesViewModel.isLiveTestSeriesPresent() && !testSeriesViewModel.isMyTestSeriesPresent()){
            Timber.e("2");
            fragments.add(resources.getString(R.string.live_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else if(!testSeriesViewModel.isLiveTestSeriesPresent() && testSeriesViewModel.isMyTestSeriesPresent()){
            Timber.e("3");
            fragments.add(resources.getString(R.string.my_test_series));
            fragments.add(resources.getString(R.string.all_test_series));
        }else{
            Timber.e("4");
            fragments.add(resources.getString(R.string.all_test_series));
        }

        if(!testSeriesViewModel.isMyTestSeriesPresent()){
            fragments.add(resources.getString(R.string.my_test_series));
        }
    }

    /**
     * Turns a tab title back into a new child fragment; the My tab gets this fragment passed in,
     * and an unmatched title falls back to AllTestSeriesFragment.
     */
    public Fragment getFragment(int position) {
        String  r = fragments.get(position);
        if (r.equals(resources.getString(R.string.live_test_series))) return new LiveTestSeriesFragment();
        else if (r.equals(resources.getString(R.string.my_test_series))) return new MyTestSeriesFragment(testSeriesFragment);
        else if (r.equals(resources.getString(R.string.all_test_series))) return new AllTestSeriesFragment();
        else if (r.equals(resources.getString(R.string.previous_year_papers))) return new FreeTestSeriesFragment();
        else return new AllTestSeriesFragment();
    }

    public class ViewPagerAdapter extends FragmentPagerAdapter {
        ViewPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page is resumed, while the other pages stay
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return fragments.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return getFragment(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    /**
     * Selects position 0, which is the first title in the order built by
     * populateTestSeriesFragment; it is the All tab only when neither live nor my series is
     * present.
     */
    public void switchToAllCourses() {
        viewPager.setCurrentItem(0);
    }

    @Override
    public void setLayoutForNoConnection() {
        // do nothing
    }

    @Override
    public void setMyTest() {
        // do nothing
    }

    @Override
    public void setTestSeries(List<TestSeriesModel> testSeriesModelList) {
        //do nothing
    }

    @Override
    public void setQuizTestSeries(List<QuizTestSeriesDataModel> quizTestSeriesDataModels) {
        //do nothing
    }

    @Override
    public void setSelectedTestSeries(QuizTestSeriesDataModel testSeriesModel) {
        //do nothing
    }

    @Override
    public void setSelectedTestSeries(TestSeriesModel testSeriesModel) {
        //do nothing
    }
}
