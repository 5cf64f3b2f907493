/*
 * Hosts the tabbed live-class lists and owns their data loading. onCreateView sets up a ViewPager
 * with ViewPagerAdapterLiveClass, joins it to the TabLayout, gets LiveClassesViewModel and starts
 * fetchAllLiveVideos with this fragment as listener. The result arrives in setLiveVideos, which
 * hands the list and this fragment to the pager adapter and sets up pull-to-refresh. Tabs call
 * fetchData on a pull and onResume calls it too, so the same fetch-and-deliver cycle repeats.
 * startProgressBar and stopProgressBar show and dismiss a blocking dialog.
 */
package com.tornevo.core.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.tornevo.core.R;
import com.tornevo.core.adapter.ViewPagerAdapterLiveClass;
import com.tornevo.core.listener.LiveClassListListener;
import com.tornevo.core.model.ModelLiveClassesData;
import com.tornevo.core.viewmodel.LiveClassesViewModel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class FragmentLiveClassesList extends CustomFragment implements LiveClassListListener {

    private View fragmentView;
    private LiveClassesViewModel liveClassesViewModel;
    private ProgressDialog progressDialog;
    ViewPagerAdapterLiveClass adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentView = inflater.inflate(R.layout.fragment_fragment_live_classes_list, container, false);
        setupToolbarAndTabs();
        return fragmentView;
    }


    private void setupToolbarAndTabs() {
        ViewPager viewPager = fragmentView.findViewById(R.id.viewpager_live_classes);
        adapter = new ViewPagerAdapterLiveClass(getChildFragmentManager(), -1, this);
        viewPager.setAdapter(adapter);
        // Keeps up to ten pages on each side alive, so tab fragments that are off screen still
        // have views when data is delivered.
        viewPager.setOffscreenPageLimit(10);
        TabLayout tabLayout = fragmentView.findViewById(R.id.tab_layout_live_classes);
        tabLayout.setupWithViewPager(viewPager);
        liveClassesViewModel = new ViewModelProvider(this).get(LiveClassesViewModel.class);
        // onResume runs right after view creation and calls fetchData, so the videos are requested
        // twice when the screen first appears.
        liveClassesViewModel.fetchAllLiveVideos(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        fetchData();
    }


    @Override
    public void setLiveVideos(ArrayList<ModelLiveClassesData> modelLiveClassesData) {
        adapter.setupRecyclerView(modelLiveClassesData, this);
        adapter.setupSwipeRefresh();
    }

    @Override
    public void setLayoutForNoConnection() {

    }


    /**
     * The null check makes calls made before onCreateView do nothing.
     */
    public void fetchData() {
        if (liveClassesViewModel != null) {
            liveClassesViewModel.fetchAllLiveVideos(this);
        }
    }


    public void startProgressBar() {
        // Each call creates a new dialog and overwrites the field, so stopProgressBar can dismiss
        // only the latest one.
        progressDialog = new ProgressDialog(getLifecycleActivity());
        progressDialog.setMessage(getLifecycleActivity().getResources().getString(R.string.loading));
        // Back cannot close the dialog, so it stays until stopProgressBar is called.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public void stopProgressBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setSection(ArrayList<String> listCategories, int position) {

    }

}
