/*
 * Shows live classes grouped into section tabs. onViewCreated creates the LiveClassesViewModel and
 * fetches all live videos, passing this fragment as the listener. setSection builds the tabs from
 * the section names, and setLiveVideos fills the list or shows the "no live class" layout.
 * Selecting a tab, or swiping left or right on the list, asks the view model for that section's
 * classes and restyles the tabs so the current one looks selected. Pulling to refresh repeats the
 * full fetch. setLayoutForNoConnection shows the no-network layout. TabsPagerAdapter is used here
 * only to inflate the selected and unselected tab views.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.LiveClassAdapter;
import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.utils.OnSwipeTouchListener;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class LiveClassesFragment extends CustomFragment implements LiveClassListListener {

    private static final String TAG = "LiveClassesFragment";
    /**
     * Reference to this fragment for use inside the anonymous listeners, where "this" means the
     * listener object.
     */
    private LiveClassesFragment liveClassesFragment;
    private LiveClassesViewModel liveClassesViewModel;
    private TabLayout liveClassTab;
    private RecyclerView liveClassList;
    private LinearLayout noNetworkLayout, liveClassLayout;
    private RelativeLayout noLiveClassCourse;
    private LinearLayout layout;
    private SwipeRefreshLayout liveClassSwipeRefresh;
    private ProgressDialog progressDialog;
    private LiveClassAdapter liveClassAdapter;
    private ArrayList<String> sectionList;
    private TabsPagerAdapter tabPagerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_live_classes, container, false);
        liveClassesFragment = this;
        liveClassTab = v.findViewById(R.id.live_class_tab);
        layout = v.findViewById(R.id.layout);
        liveClassList = v.findViewById(R.id.live_class_list);
        liveClassLayout = v.findViewById(R.id.live_class_layout);
        noNetworkLayout = v.findViewById(R.id.no_network_layout);
        noLiveClassCourse = v.findViewById(R.id.no_live_class_layout);
        liveClassSwipeRefresh = v.findViewById(R.id.live_class_swipe_refresh);
        // The refresh listener reads liveClassesViewModel when it fires. That field is assigned in
        // onViewCreated, which runs after onCreateView returns.
        liveClassSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            liveClassesViewModel.fetchAllLiveVideos(liveClassesFragment);
            }
        });
        // Horizontal swipes on the list move between section tabs; vertical swipes are ignored.
        liveClassList.setOnTouchListener(new OnSwipeTouchListener(getLifecycleActivity()) {
            public void onSwipeRight() {
                swipeRight();
            }

            public void onSwipeLeft() {
                swipeLeft();
            }

            public void onSwipeBottom() {

            }

            public void onSwipeTop() {

            }
        });

        return v;
    }

    /**
     * Moves to the previous tab unless the first tab is already selected, then requests the
     * section at the selected position. At position 0 the tab does not change, so the request
     * reloads the current section.
     */
    private void swipeRight() {
        int currentTabPos = liveClassTab.getSelectedTabPosition();
        if (currentTabPos > 0) {
            liveClassTab.getTabAt(currentTabPos - 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment, liveClassTab.getSelectedTabPosition());

    }

    private void swipeLeft() {
        int currentTabPos = liveClassTab.getSelectedTabPosition();
        // The last index is getTabCount() - 1. For example, with 4 tabs and tab 3 selected, the
        // tab does not move and section 3 is requested again.
        if (currentTabPos < liveClassTab.getTabCount() - 1) {
            liveClassTab.getTabAt(currentTabPos + 1).select();
        }
        liveClassesViewModel.getLiveClassBySection(liveClassesFragment, liveClassTab.getSelectedTabPosition());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        liveClassesFragment = this;
        liveClassesViewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        liveClassesViewModel.fetchAllLiveVideos(this);
    }

    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> videos) {
        // Replies that arrive after the fragment has left its activity are ignored.
        if (getLifecycleActivity() == null) {
            return;
        }
        noNetworkLayout.setVisibility(View.GONE);
        // The refresh spinner is stopped whether or not any classes are present.
        liveClassSwipeRefresh.setRefreshing(false);
        // The choice between the list and the empty layout depends on the view model's
        // isLiveClassPresent, not on the size of the videos list passed in.
        if (liveClassesViewModel.isLiveClassPresent()) {
            liveClassLayout.setVisibility(View.VISIBLE);
            noLiveClassCourse.setVisibility(View.GONE);
            // Each reply gets a new adapter, so the list shows only the latest videos.
            liveClassAdapter = new LiveClassAdapter(videos, getLifecycleActivity(), liveClassesFragment);
            liveClassList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            liveClassList.setAdapter(liveClassAdapter);
            liveClassAdapter.notifyDataSetChanged();
        } else {
            noLiveClassCourse.setVisibility(View.VISIBLE);
            liveClassLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLayoutForNoConnection() {
        liveClassSwipeRefresh.setRefreshing(false);
        liveClassLayout.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Every tab's custom view is cleared and then re-inflated: the tab at the given position gets
     * the selected look and every other tab gets the unselected look. sectionList must have at
     * least as many entries as there are tabs, which holds when the tabs were built from it in
     * setSection.
     */
    public void setTabView(int position) {
        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == position) {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(sectionList.get(i)));
            } else {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(sectionList.get(i)));
            }
        }
    }

    @Override
    public void setSection(ArrayList<String> sectionList, int position) {
        // The list is stored before the activity check, so setTabView can still read it later even
        // when this call returns early.
        this.sectionList = sectionList;
        if (getLifecycleActivity() == null) {
            return;
        }
        // Existing tabs are removed first, so repeated calls rebuild the strip rather than adding
        // to it. One tab is added per section name, in list order.
        liveClassTab.removeAllTabs();
        for (int i = 0; i < sectionList.size(); i++) {
            liveClassTab.addTab(liveClassTab.newTab().setText(sectionList.get(i)));
        }
        // The adapter is given the activity's support fragment manager and the tab count. Here it
        // only inflates tab views and reports the count.
        tabPagerAdapter = new TabsPagerAdapter(getLifecycleActivity().getSupportFragmentManager(), liveClassTab.getTabCount());
        // Up to three tabs share the width equally in fixed mode. Four or more switch to
        // scrollable mode; for example, 5 sections give a scrollable strip.
        if (liveClassTab.getTabCount() <= 3) {
            liveClassTab.setTabMode(TabLayout.MODE_FIXED);
        } else {
            liveClassTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
        // The tab at the caller-given position gets the selected look, using the same restyling as
        // setTabView.
        for (int i = 0; i < liveClassTab.getTabCount(); i++) {
            liveClassTab.getTabAt(i).setCustomView(null);
            if (i == position) {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getSelectedTabView(sectionList.get(i)));
            } else {
                liveClassTab.getTabAt(i).setCustomView(tabPagerAdapter.getUnselectedTabView(sectionList.get(i)));
            }
        }
        liveClassTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The section request uses the tab's text here, while the swipe handlers request
                // by position.
                liveClassesViewModel.getLiveClassBySection(liveClassesFragment, tab.getText().toString());
                setTabView(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Each call creates a new non-cancelable progress dialog. stopProgressBar dismisses only the
     * most recent one.
     */
    public void startProgressBar() {
        if (getLifecycleActivity() == null) {
            return;
        }
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(getLifecycleActivity().getResources().getString(R.string.loading));
        progressDialog.setCancelable(false);
        progressDialog.show();

    }

    public void stopProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

    }

    /**
     * An inner class, so it can call the fragment's getContext() when inflating tab views. The
     * page count is fixed when it is constructed.
     */
    public class TabsPagerAdapter extends FragmentStatePagerAdapter {

        int mNumOfTabs;

        public TabsPagerAdapter(FragmentManager fm, int numberOfTabs) {
            super(fm);
            this.mNumOfTabs = numberOfTabs;
        }

        public View getUnselectedTabView(final String tab) {
            // Inflated without a parent, so the view is standalone until the tab layout adopts it
            // as a custom view.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_unselected_tab, null);
            TextView txttabName = view.findViewById(R.id.tab_name);
            ImageView imgDot = view.findViewById(R.id.tab_dot);
            txttabName.setText(tab);
            return view;
        }

        public View getSelectedTabView(final String tab) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.custom_selected_tab, null);
            TextView txttabName = view.findViewById(R.id.tab_name);
            ImageView imgDot = view.findViewById(R.id.tab_dot);
            txttabName.setText(tab);
            return view;
        }

        @Override
        public int getCount() {
            return mNumOfTabs;
        }

        @Override
        public Fragment getItem(int position) {
            return null;
        }

    }

}
