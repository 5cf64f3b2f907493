/*
 * Shows the live-class list for one tab inside a pull-to-refresh layout. onCreateView keeps the
 * inflated view and its refresh layout. A FragmentLiveClassesList then pushes data in through
 * setRecyclerViewAllClasses and connects the pull gesture with setSwipeRefresh. The pull listener
 * calls that parent's fetchData, so fresh data comes back through the same setter. Neither setter
 * does anything until the view has been created.
 */
package com.tornevo.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevo.core.R;
import com.tornevo.core.adapter.RecyclerViewAdapterLiveClasses;
import com.tornevo.core.model.ModelLiveClassesData;

import java.util.ArrayList;

public class FragmentLiveClassAllClasses extends CustomFragment {

    private View fragmentView;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        fragmentView = inflater.inflate(R.layout.fragment_live_classes_all_classes, container, false);
        swipeRefreshLayout = fragmentView.findViewById(R.id.swipe_refresh_live_all_classes);
        return fragmentView;

    }

    public void setRecyclerViewAllClasses(ArrayList<ModelLiveClassesData> modelLiveClassesDataArrayList, FragmentLiveClassesList fragmentLiveClassesList) {
        // If the view is not created yet, the list is neither shown nor stored, so it appears only
        // when a later fetch delivers it again.
        if (fragmentView != null) {
            RecyclerView recyclerViewFragmentAllClasses = fragmentView.findViewById(R.id.recycler_view_fragment_all_classes);
            recyclerViewFragmentAllClasses.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
            recyclerViewFragmentAllClasses.setItemAnimator(new DefaultItemAnimator());

            // Each delivery builds a new adapter around the given list, replacing the previous
            // contents wholesale instead of updating items.
            RecyclerViewAdapterLiveClasses recyclerViewAdapterLiveClasses = new RecyclerViewAdapterLiveClasses(modelLiveClassesDataArrayList, getLifecycleActivity(), fragmentLiveClassesList);
            recyclerViewFragmentAllClasses.setAdapter(recyclerViewAdapterLiveClasses);
            recyclerViewAdapterLiveClasses.notifyDataSetChanged();

            // Stops the spinner once data is on screen, whether a pull or some other caller
            // started the fetch.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }


    /**
     * If this runs before onCreateView, no listener is attached and pulling the list will not
     * trigger a fetch.
     */
    public void setSwipeRefresh(FragmentLiveClassesList fragmentLiveClassesList) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    fragmentLiveClassesList.fetchData();
                }
            });
        }
    }


}
